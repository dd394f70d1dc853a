/*
 * Describes the binding for one grid_item_lift_type item. It exposes one view, the type-name text,
 * and three bound values: a click listener, a logo string and a type-name string. The getters read
 * the protected fields, and the abstract setters are left to the subclass. The inflate overloads
 * route to inflateInternal keyed by R.layout.grid_item_lift_type, with the default or a supplied
 * binding component. bind wraps a view already inflated from that layout.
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
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class GridItemLiftTypeBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineTextView tvLifeTypeName;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mLogo;

  @Bindable
  protected String mTypeName;

  /**
   * Exposes only the type-name view; the root layout stays private to the subclass.
   */
  protected GridItemLiftTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineTextView tvLifeTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLifeTypeName = tvLifeTypeName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLogo(@Nullable String logo);

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  @NonNull
  public static GridItemLiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemLiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemLiftTypeBinding>inflateInternal(inflater, R.layout.grid_item_lift_type, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemLiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemLiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds getRoot() to a container
    // afterwards.
    return ViewDataBinding.<GridItemLiftTypeBinding>inflateInternal(inflater, R.layout.grid_item_lift_type, null, false, component);
  }

  public static GridItemLiftTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemLiftTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is what makes the
    // cast to GridItemLiftTypeBinding valid.
    return (GridItemLiftTypeBinding)bind(component, view, R.layout.grid_item_lift_type);
  }
}
