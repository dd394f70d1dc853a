/*
 * Exposes the views of the activity_font_size layout as final fields: the app bar, the toolbar, the
 * preview list and the FontSizeRatingBar whose rating FontSizeActivity reads and listens to. Holds
 * a nullable FontSizeViewModel, which the layout does not read.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.FontSizeViewModel;
import com.evvivex.littlejasmine.widget.FontSizeRatingBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FontSizeRatingBar rbFontSize;

  @NonNull
  public final RecyclerView rvFontSize;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FontSizeViewModel mViewModel;

  protected ActivityFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      FontSizeRatingBar rbFontSize,
      RecyclerView rvFontSize,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rbFontSize = rbFontSize;
    this.rvFontSize = rvFontSize;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public FontSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityFontSizeBinding>inflateInternal(inflater, R.layout.activity_font_size, null, false, component);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_font_size layout, because the lookup is
    // keyed on that layout id.
    return (ActivityFontSizeBinding)bind(component, view, R.layout.activity_font_size);
  }
}
