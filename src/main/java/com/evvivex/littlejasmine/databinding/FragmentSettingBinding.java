/*
 * Declares the view references and the view-model slot for the settings screen's layout, plus the
 * static entry points that produce a binding for it. The constructor receives each view already
 * found in the inflated layout and stores it in a final field. The view model is kept in
 * mViewModel, which the implementing class assigns through setViewModel. Every inflate and bind
 * overload ends in a library call keyed by R.layout.fragment_setting, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.SettingViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * It is abstract so the implementing class decides how mViewModel reaches the views; callers work
 * only through this type.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clBackupContacts;

  @NonNull
  public final LittleJasmineConstraintLayout clBackupRestore;

  @NonNull
  public final LittleJasmineConstraintLayout clChangePassword;

  @NonNull
  public final LittleJasmineConstraintLayout clCleanLocalContacts;

  @NonNull
  public final LittleJasmineConstraintLayout clDownloadContacts;

  @NonNull
  public final LittleJasmineConstraintLayout clFontSize;

  @NonNull
  public final LittleJasmineConstraintLayout clLogOff;

  @NonNull
  public final LittleJasmineConstraintLayout clPrivacy;

  @NonNull
  public final LittleJasmineConstraintLayout clReadContacts;

  @NonNull
  public final LittleJasmineConstraintLayout clRepeatCheck;

  @NonNull
  public final LittleJasmineConstraintLayout clReport;

  @NonNull
  public final LittleJasmineConstraintLayout clResumeContacts;

  @NonNull
  public final LittleJasmineConstraintLayout clResumeTag;

  @NonNull
  public final LittleJasmineConstraintLayout clSecret;

  @NonNull
  public final LittleJasmineImageView iconRight;

  @NonNull
  public final LinearLayout llCommonly;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvLogout;

  @NonNull
  public final View vContactUpdate;

  @Bindable
  protected SettingViewModel mViewModel;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineConstraintLayout clBackupContacts,
      LittleJasmineConstraintLayout clBackupRestore, LittleJasmineConstraintLayout clChangePassword,
      LittleJasmineConstraintLayout clCleanLocalContacts,
      LittleJasmineConstraintLayout clDownloadContacts, LittleJasmineConstraintLayout clFontSize,
      LittleJasmineConstraintLayout clLogOff, LittleJasmineConstraintLayout clPrivacy,
      LittleJasmineConstraintLayout clReadContacts, LittleJasmineConstraintLayout clRepeatCheck,
      LittleJasmineConstraintLayout clReport, LittleJasmineConstraintLayout clResumeContacts,
      LittleJasmineConstraintLayout clResumeTag, LittleJasmineConstraintLayout clSecret,
      LittleJasmineImageView iconRight, LinearLayout llCommonly, LinearLayout llOther,
      LinearLayout llTool, Toolbar toolbar, LittleJasmineTextView tvLogout, View vContactUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clBackupContacts = clBackupContacts;
    this.clBackupRestore = clBackupRestore;
    this.clChangePassword = clChangePassword;
    this.clCleanLocalContacts = clCleanLocalContacts;
    this.clDownloadContacts = clDownloadContacts;
    this.clFontSize = clFontSize;
    this.clLogOff = clLogOff;
    this.clPrivacy = clPrivacy;
    this.clReadContacts = clReadContacts;
    this.clRepeatCheck = clRepeatCheck;
    this.clReport = clReport;
    this.clResumeContacts = clResumeContacts;
    this.clResumeTag = clResumeTag;
    this.clSecret = clSecret;
    this.iconRight = iconRight;
    this.llCommonly = llCommonly;
    this.llOther = llOther;
    this.llTool = llTool;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.vContactUpdate = vContactUpdate;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any model is set.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.fragment_setting; the type argument
    // only fixes the return type.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, because the overload it calls passes null and
   * false.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_setting, since the library chooses the
    // binding by that layout id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
