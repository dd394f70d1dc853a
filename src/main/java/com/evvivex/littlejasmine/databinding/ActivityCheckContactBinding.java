/*
 * Exposes the views of the activity_check_contact layout (an app bar, a toolbar and a
 * RecyclerView) as final fields, and holds a nullable CheckContactViewModel for the layout. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed on this layout's resource
 * id, which creates or locates the concrete binding. The overloads without a component argument
 * pass DataBindingUtil's default component. Callers hand over the view model through the abstract
 * setViewModel, which the concrete subclass implements.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.CheckContactViewModel;

public abstract class ActivityCheckContactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvCheckContact;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CheckContactViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass from its bindings array. _localFieldCount is the
   * number of observable slots the subclass watches, which is zero for this layout.
   */
  protected ActivityCheckContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView rvCheckContact, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvCheckContact = rvCheckContact;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CheckContactViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public CheckContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckContactBinding>inflateInternal(inflater, R.layout.activity_check_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityCheckContactBinding>inflateInternal(inflater, R.layout.activity_check_contact, null, false, component);
  }

  public static ActivityCheckContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_contact layout, because the lookup
    // is keyed on that layout id.
    return (ActivityCheckContactBinding)bind(component, view, R.layout.activity_check_contact);
  }
}
