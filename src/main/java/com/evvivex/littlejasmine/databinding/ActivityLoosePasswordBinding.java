/*
 * Declares typed handles for the activity_loose_password layout and a bindable
 * LoosePasswordViewModel. The views are a toolbar and app bar, constraint-layout groups, edit
 * texts, image views, two buttons and a text view. A subclass locates the views, passes them to
 * the protected constructor and implements setViewModel. Callers get an instance through the
 * static inflate or bind methods. These supply the default binding component when none is given
 * and end in base-class calls keyed by that layout id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineButton;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ActivityLoosePasswordBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field unchanged, so callers get null until a subclass assigns it.
   */
  @Bindable
  protected LoosePasswordViewModel mViewModel;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This button, like every view field below, is set once in the constructor from the subclass's
   * arguments.
   */
  @NonNull
  public final LittleJasmineButton bResetPasswordConfirm;

  @NonNull
  public final LittleJasmineButton bResetPasswordNext;

  @NonNull
  public final LittleJasmineConstraintLayout clCheckPhone;

  @NonNull
  public final LittleJasmineConstraintLayout clPassword;

  @NonNull
  public final LittleJasmineConstraintLayout clPasswordConfirm;

  @NonNull
  public final LittleJasmineConstraintLayout clSetPassword;

  /**
   * The four edit texts are public and final, so callers can reach them directly but can never
   * swap them for other views.
   */
  @NonNull
  public final LittleJasmineEditText etAccount;

  @NonNull
  public final LittleJasmineEditText etPassword;

  @NonNull
  public final LittleJasmineEditText etPasswordConfirm;

  @NonNull
  public final LittleJasmineEditText etVerificationCode;

  @NonNull
  public final LittleJasmineImageView iconLoosePasswordTelephony;

  @NonNull
  public final LittleJasmineImageView iconPassword;

  @NonNull
  public final LittleJasmineImageView iconPasswordConfirm;

  @NonNull
  public final LittleJasmineConstraintLayout loosePasswordCode;

  @NonNull
  public final LittleJasmineConstraintLayout loosePasswordTelephony;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvLoosePasswordGetCode;

  /**
   * Parameters arrive in the same order as the fields, so a subclass must pass its mapped views in
   * exactly this sequence. Swapping two views of the same type would still compile but would bind
   * the wrong views.
   */
  protected ActivityLoosePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineButton bResetPasswordConfirm,
      LittleJasmineButton bResetPasswordNext, LittleJasmineConstraintLayout clCheckPhone,
      LittleJasmineConstraintLayout clPassword, LittleJasmineConstraintLayout clPasswordConfirm,
      LittleJasmineConstraintLayout clSetPassword, LittleJasmineEditText etAccount,
      LittleJasmineEditText etPassword, LittleJasmineEditText etPasswordConfirm,
      LittleJasmineEditText etVerificationCode, LittleJasmineImageView iconLoosePasswordTelephony,
      LittleJasmineImageView iconPassword, LittleJasmineImageView iconPasswordConfirm,
      LittleJasmineConstraintLayout loosePasswordCode,
      LittleJasmineConstraintLayout loosePasswordTelephony, Toolbar toolbar,
      LittleJasmineTextView tvLoosePasswordGetCode) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bResetPasswordConfirm = bResetPasswordConfirm;
    this.bResetPasswordNext = bResetPasswordNext;
    this.clCheckPhone = clCheckPhone;
    this.clPassword = clPassword;
    this.clPasswordConfirm = clPasswordConfirm;
    this.clSetPassword = clSetPassword;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etVerificationCode = etVerificationCode;
    this.iconLoosePasswordTelephony = iconLoosePasswordTelephony;
    this.iconPassword = iconPassword;
    this.iconPasswordConfirm = iconPasswordConfirm;
    this.loosePasswordCode = loosePasswordCode;
    this.loosePasswordTelephony = loosePasswordTelephony;
    this.toolbar = toolbar;
    this.tvLoosePasswordGetCode = tvLoosePasswordGetCode;
  }

  @Nullable
  public LoosePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * @param viewModel The viewModel for the view.
   */
  public abstract void setViewModel(@Nullable LoosePasswordViewModel viewModel);

  @NonNull
  public static ActivityLoosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice through unchanged, together with this layout
    // id.
    return ViewDataBinding.<ActivityLoosePasswordBinding>inflateInternal(inflater, R.layout.activity_loose_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoosePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate the layout detached.
    return ViewDataBinding.<ActivityLoosePasswordBinding>inflateInternal(inflater, R.layout.activity_loose_password, null, false, component);
  }

  @NonNull
  public static ActivityLoosePasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoosePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_loose_password, since the lookup is
    // keyed by that layout id.
    return (ActivityLoosePasswordBinding)bind(component, view, R.layout.activity_loose_password);
  }
}
