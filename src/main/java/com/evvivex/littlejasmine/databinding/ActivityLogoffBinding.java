/*
 * Declares typed handles for the two views of the activity_logoff layout, appbar and toolbar, and
 * the static methods that create them. Each inflate or bind overload that takes no component fills
 * in the default binding component. It then hands off to a deprecated overload, which passes
 * R.layout.activity_logoff to the base class and casts the result to this type.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses supply the views already found in the inflated hierarchy. Each is stored once here
   * and never reassigned.
   */
  protected ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and left unattached.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_logoff, since the lookup is keyed by
    // that layout id.
    return (ActivityLogoffBinding)bind(component, view, R.layout.activity_logoff);
  }
}
