/*
 * Exposes the views of the activity_create_tag layout (an app bar, a toolbar and the group-name
 * field) as final fields, and holds a nullable CreateTagViewModel whose tagName the name field is
 * two-way bound to. Every static inflate and bind overload ends in a ViewDataBinding call keyed on
 * this layout's resource id.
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

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.CreateTagViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCreateTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The name field, two-way bound to viewModel.tagName, which CreateTagActivity reads when
   * menu_complete is tapped.
   */
  @NonNull
  public final LittleJasmineEditText etTagName;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CreateTagViewModel mViewModel;

  protected ActivityCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      LittleJasmineEditText etTagName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etTagName = etTagName;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CreateTagViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public CreateTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTagBinding>inflateInternal(inflater, R.layout.activity_create_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityCreateTagBinding>inflateInternal(inflater, R.layout.activity_create_tag, null, false, component);
  }

  @NonNull
  public static ActivityCreateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_create_tag layout, because the lookup is
    // keyed on that layout id.
    return (ActivityCreateTagBinding)bind(component, view, R.layout.activity_create_tag);
  }
}
