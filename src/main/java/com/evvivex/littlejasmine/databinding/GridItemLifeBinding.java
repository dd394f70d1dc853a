/*
 * Describes the binding for one grid_item_life item. It holds four content views (an image plus
 * title, company and area texts) and a header layout. It also holds five bound values: a click
 * listener and the title, company, area and photo URL strings. The getters read the protected
 * m-fields directly. The abstract setters leave it to the subclass both to store each value and to
 * schedule the view update. The inflate overloads forward to inflateInternal with
 * R.layout.grid_item_life, using the default or a supplied binding component, and bind wraps a
 * view already inflated from that layout.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class GridItemLifeBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineTextView categoryDetailArea;

  @NonNull
  public final LittleJasmineTextView categoryDetailCompany;

  @NonNull
  public final LittleJasmineImageView categoryDetailImg;

  @NonNull
  public final LittleJasmineTextView categoryDetailTitle;

  @NonNull
  public final LittleJasmineConstraintLayout clHotHeader;

  /**
   * The subclass attaches this listener to the item's root layout; a null value removes the
   * listener on the next pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCompany;

  @Bindable
  protected String mArea;

  /**
   * Passed to the image-loading adapter on each pass in which it changed. The getter returns the
   * last value set, even before the view shows it.
   */
  @Bindable
  protected String mPhotoUrl;

  /**
   * The parameter order differs from the subclass's slot order (area is slot 4, the image is slot
   * 1), so each argument must land in its matching parameter.
   */
  protected GridItemLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineTextView categoryDetailArea, LittleJasmineTextView categoryDetailCompany,
      LittleJasmineImageView categoryDetailImg, LittleJasmineTextView categoryDetailTitle,
      LittleJasmineConstraintLayout clHotHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailArea = categoryDetailArea;
    this.categoryDetailCompany = categoryDetailCompany;
    this.categoryDetailImg = categoryDetailImg;
    this.categoryDetailTitle = categoryDetailTitle;
    this.clHotHeader = clHotHeader;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCompany(@Nullable String company);

  @Nullable
  public String getCompany() {
    return mCompany;
  }

  public abstract void setArea(@Nullable String area);

  @Nullable
  public String getArea() {
    return mArea;
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  @NonNull
  public static GridItemLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise root only
    // informs the layout parameters.
    return ViewDataBinding.<GridItemLifeBinding>inflateInternal(inflater, R.layout.grid_item_life, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout_ attributes get no parent to produce layout params;
    // the caller places the view later.
    return ViewDataBinding.<GridItemLifeBinding>inflateInternal(inflater, R.layout.grid_item_life, null, false, component);
  }

  public static GridItemLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is what makes the
    // cast to GridItemLifeBinding valid.
    return (GridItemLifeBinding)bind(component, view, R.layout.grid_item_life);
  }
}
