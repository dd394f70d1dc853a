/*
 * Binding for the activity_life layout. No screen inflates it; DataBinderMapperImpl names it, so
 * the class exists with the usual inflate and bind overloads and nothing else.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public abstract class ActivityLifeBinding extends ViewDataBinding {
  protected ActivityLifeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeBinding>inflateInternal(inflater, R.layout.activity_life, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityLifeBinding>inflateInternal(inflater, R.layout.activity_life, null, false, component);
  }

  @NonNull
  public static ActivityLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_life layout, because the lookup is keyed on
    // that layout id.
    return (ActivityLifeBinding)bind(component, view, R.layout.activity_life);
  }
}
