/*
 * Exposes the views of the activity_group layout (an app bar, a toolbar and the RecyclerView of the
 * companies) as final fields, and holds a nullable GroupViewModel. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed on this layout's resource id. Used by
 * GroupActivity, which set the toolbar as the action bar and the list's adapter themselves.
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
import com.evvivex.littlejasmine.viewmodels.GroupViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected GroupViewModel mViewModel;

  protected ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      RecyclerView rvGroup,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, null, false, component);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_group layout, because the lookup is keyed
    // on that layout id.
    return (ActivityGroupBinding)bind(component, view, R.layout.activity_group);
  }
}
