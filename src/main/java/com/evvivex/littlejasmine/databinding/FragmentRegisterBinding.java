/*
 * Declares the typed view fields and the view-model slot for the fragment_register layout, plus
 * the static entry points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_register, and each bind overload hands an
 * existing view to ViewDataBinding.bind with the same layout id. Subclasses supply the concrete
 * view objects through the constructor and implement setViewModel.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.RegisterViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineButton;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineButton bRegister;

  @NonNull
  public final CheckBox cbSecret;

  @NonNull
  public final LittleJasmineEditText etAccount;

  @NonNull
  public final LittleJasmineEditText etPassword;

  @NonNull
  public final LittleJasmineEditText etPasswordConfirm;

  @NonNull
  public final LittleJasmineEditText etVerificationCode;

  @NonNull
  public final LittleJasmineImageView iconRegisterPassword;

  @NonNull
  public final LittleJasmineImageView iconRegisterPasswordConfirm;

  @NonNull
  public final LittleJasmineImageView iconRegisterTelephony;

  @NonNull
  public final LittleJasmineConstraintLayout register;

  @NonNull
  public final LittleJasmineConstraintLayout registerCode;

  @NonNull
  public final LittleJasmineConstraintLayout registerPassword;

  @NonNull
  public final LittleJasmineConstraintLayout registerPasswordConfirm;

  @NonNull
  public final LittleJasmineConstraintLayout registerTelephony;

  @NonNull
  public final LittleJasmineTextView tvRegisterGetCode;

  @NonNull
  public final LittleJasmineTextView tvSecret;

  @NonNull
  public final LittleJasmineTextView tvUsersecret;

  /**
   * Holds whatever a subclass's setViewModel stores; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Stores each view handed in by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observables the subclass will track. The view fields are final and assigned only
   * here.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineButton bRegister, CheckBox cbSecret, LittleJasmineEditText etAccount,
      LittleJasmineEditText etPassword, LittleJasmineEditText etPasswordConfirm,
      LittleJasmineEditText etVerificationCode, LittleJasmineImageView iconRegisterPassword,
      LittleJasmineImageView iconRegisterPasswordConfirm,
      LittleJasmineImageView iconRegisterTelephony, LittleJasmineConstraintLayout register,
      LittleJasmineConstraintLayout registerCode, LittleJasmineConstraintLayout registerPassword,
      LittleJasmineConstraintLayout registerPasswordConfirm,
      LittleJasmineConstraintLayout registerTelephony, LittleJasmineTextView tvRegisterGetCode,
      LittleJasmineTextView tvSecret, LittleJasmineTextView tvUsersecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.cbSecret = cbSecret;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etVerificationCode = etVerificationCode;
    this.iconRegisterPassword = iconRegisterPassword;
    this.iconRegisterPasswordConfirm = iconRegisterPasswordConfirm;
    this.iconRegisterTelephony = iconRegisterTelephony;
    this.register = register;
    this.registerCode = registerCode;
    this.registerPassword = registerPassword;
    this.registerPasswordConfirm = registerPasswordConfirm;
    this.registerTelephony = registerTelephony;
    this.tvRegisterGetCode = tvRegisterGetCode;
    this.tvSecret = tvSecret;
    this.tvUsersecret = tvUsersecret;
  }

  /**
   * Abstract, so how a new view model reaches the views depends on the subclass; the parameter may
   * be null.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; whether the root view is added to root is
    // left to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view, and the result
    // is cast to this class.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
