/*
 * Holds the twelve views of the log-off layout as final fields, together with the LogoffViewModel
 * the layout reads. The views include two password fields with their icons and rows, a checkbox, a
 * button and a describe row. The static factories all pass R.layout.fragment_logoff to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass that
 * fills the fields; the overloads without a component use DataBindingUtil.getDefaultComponent().
 * Until setViewModel is called, mViewModel stays null.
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
import com.evvivex.littlejasmine.viewmodels.LogoffViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineButton;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * The views of R.layout.fragment_logoff as final fields, and the LogoffViewModel the layout reads.
 * The root carries the id register, hence the field of that name.
 */
public abstract class FragmentLogoffBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor, so it keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final LittleJasmineButton bLogoff;

  @NonNull
  public final CheckBox cbSecret;

  @NonNull
  public final LittleJasmineEditText etPassword;

  @NonNull
  public final LittleJasmineEditText etPasswordConfirm;

  @NonNull
  public final LittleJasmineImageView iconLogoffPassword;

  @NonNull
  public final LittleJasmineImageView iconLogoffPasswordConfirm;

  @NonNull
  public final LittleJasmineConstraintLayout logoffDescribe;

  @NonNull
  public final LittleJasmineConstraintLayout logoffPassword;

  @NonNull
  public final LittleJasmineConstraintLayout logoffPasswordConfirm;

  @NonNull
  public final LittleJasmineConstraintLayout register;

  @NonNull
  public final LittleJasmineTextView tvSecret;

  @NonNull
  public final LittleJasmineTextView tvUsersecret;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected LogoffViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments come in alphabetical field order, so a subclass must pass them in that
   * order.
   */
  protected FragmentLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineButton bLogoff, CheckBox cbSecret, LittleJasmineEditText etPassword,
      LittleJasmineEditText etPasswordConfirm, LittleJasmineImageView iconLogoffPassword,
      LittleJasmineImageView iconLogoffPasswordConfirm,
      LittleJasmineConstraintLayout logoffDescribe, LittleJasmineConstraintLayout logoffPassword,
      LittleJasmineConstraintLayout logoffPasswordConfirm, LittleJasmineConstraintLayout register,
      LittleJasmineTextView tvSecret, LittleJasmineTextView tvUsersecret) {
    // The super call runs first, as Java requires, so the root is stored before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bLogoff = bLogoff;
    this.cbSecret = cbSecret;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.iconLogoffPassword = iconLogoffPassword;
    this.iconLogoffPasswordConfirm = iconLogoffPasswordConfirm;
    this.logoffDescribe = logoffDescribe;
    this.logoffPassword = logoffPassword;
    this.logoffPasswordConfirm = logoffPasswordConfirm;
    this.register = register;
    this.tvSecret = tvSecret;
    this.tvUsersecret = tvUsersecret;
  }

  /**
   * Abstract; the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable LogoffViewModel viewModel);

  @Nullable
  public LogoffViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoffBinding>inflateInternal(inflater, R.layout.fragment_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and no attaching, so the root has no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentLogoffBinding>inflateInternal(inflater, R.layout.fragment_logoff, null, false, component);
  }

  /**
   * Use this for a view that is already inflated, such as one set with setContentView, to get its
   * binding without inflating again.
   */
  public static FragmentLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_logoff or the cast fails.
    return (FragmentLogoffBinding)bind(component, view, R.layout.fragment_logoff);
  }
}
