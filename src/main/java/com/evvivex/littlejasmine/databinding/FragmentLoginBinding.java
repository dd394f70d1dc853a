/*
 * Holds the eight views of the login layout and the LoginViewModel it shows, and offers static
 * factories that inflate or bind R.layout.fragment_login. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * this layout id. The data-binding library then returns the concrete subclass, which fills these
 * fields and implements setViewModel. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.evvivex.littlejasmine.viewmodels.LoginViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineButton;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * The views of R.layout.fragment_login, which is both LoginFragment's view and LoginActivity's
 * content, and the LoginViewModel whose account the layout shows.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineButton bLoginSubmit;

  @NonNull
  public final CheckBox cbSecret;

  @NonNull
  public final LittleJasmineEditText etAccount;

  @NonNull
  public final LittleJasmineEditText etPassword;

  @NonNull
  public final LittleJasmineTextView tvLoosePassword;

  @NonNull
  public final LittleJasmineTextView tvRegister;

  @NonNull
  public final LittleJasmineTextView tvSecret;

  @NonNull
  public final LittleJasmineTextView tvUsersecret;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount sizes the list of observables the subclass can watch.
   * FragmentLoginBindingImpl passes 1, for viewModel.account.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineButton bLoginSubmit, CheckBox cbSecret, LittleJasmineEditText etAccount,
      LittleJasmineEditText etPassword, LittleJasmineTextView tvLoosePassword,
      LittleJasmineTextView tvRegister, LittleJasmineTextView tvSecret,
      LittleJasmineTextView tvUsersecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoginSubmit = bLoginSubmit;
    this.cbSecret = cbSecret;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvLoosePassword = tvLoosePassword;
    this.tvRegister = tvRegister;
    this.tvSecret = tvSecret;
    this.tvUsersecret = tvUsersecret;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views update on a
   * later pass and not inside this call.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, rather than inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_login or the cast fails.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
