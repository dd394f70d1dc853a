/*
 * Declares the typed view holder for the fragment_change_password layout. It exposes the root
 * layout, the two password rows and their icons as final fields, plus the ChangePasswordViewModel
 * the layout may read. The static inflate overloads create a view tree from that layout, and the
 * bind overloads wrap an existing one. ViewDataBinding resolves the concrete subclass, which also
 * supplies setViewModel.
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
import com.evvivex.littlejasmine.viewmodels.ChangePasswordViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineConstraintLayout changePassword;

  @NonNull
  public final LittleJasmineConstraintLayout changePasswordPassword;

  @NonNull
  public final LittleJasmineConstraintLayout changePasswordPasswordConfirm;

  @NonNull
  public final LittleJasmineImageView iconChangePasswordPassword;

  @NonNull
  public final LittleJasmineImageView iconChangePasswordPasswordConfirm;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * changePassword is the layout root. Each field is assigned once, and the parameter order must
   * match the casts the subclass applies to its bindings array.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineConstraintLayout changePassword,
      LittleJasmineConstraintLayout changePasswordPassword,
      LittleJasmineConstraintLayout changePasswordPasswordConfirm,
      LittleJasmineImageView iconChangePasswordPassword,
      LittleJasmineImageView iconChangePasswordPasswordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.changePasswordPassword = changePasswordPassword;
    this.changePasswordPasswordConfirm = changePasswordPasswordConfirm;
    this.iconChangePasswordPassword = iconChangePasswordPassword;
    this.iconChangePasswordPasswordConfirm = iconChangePasswordPasswordConfirm;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root. Passing false uses root only for
   * layout parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default binding component.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_change_password.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
