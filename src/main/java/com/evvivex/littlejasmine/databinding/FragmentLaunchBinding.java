/*
 * Declares the typed binding for fragment_launch, with references to the detail image, the root
 * constraint layout and the message text, plus the bindable LaunchViewModel. Every inflate and
 * bind overload delegates to the data-binding library with the fragment_launch layout id, using
 * the default component when none is passed. The concrete subclass implements setViewModel and the
 * expression binding.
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
import com.evvivex.littlejasmine.viewmodels.LaunchViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class FragmentLaunchBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineImageView detailImage;

  @NonNull
  public final LittleJasmineConstraintLayout launch;

  @NonNull
  public final LittleJasmineTextView message;

  /**
   * Read by getViewModel and by the subclass when binding; it is assigned only through
   * setViewModel.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The subclass passes these views in mapped order; launch is the layout's root view.
   */
  protected FragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineImageView detailImage, LittleJasmineConstraintLayout launch,
      LittleJasmineTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailImage = detailImage;
    this.launch = launch;
    this.message = message;
  }

  /**
   * Abstract so the concrete binding can flag the model as dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, null, false, component);
  }

  @NonNull
  public static FragmentLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_launch.
    return (FragmentLaunchBinding)bind(component, view, R.layout.fragment_launch);
  }
}
