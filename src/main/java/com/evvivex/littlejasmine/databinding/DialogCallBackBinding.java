package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * Generated base for the callback dialog layout: the box holding the progress bar and the error
 * icon, and the title, all driven by a CallBackDialogViewModel.
 */
public abstract class DialogCallBackBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineConstraintLayout clDialog;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ProgressBar pbDialog;

  @NonNull
  public final LittleJasmineTextView tvDialogTitle;

  @Bindable
  protected CallBackDialogViewModel mViewModel;

  /**
   * The subclass passes the views in this order (clDialog, iconError, pbDialog, tvDialogTitle),
   * not in their slot order.
   */
  protected DialogCallBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineConstraintLayout clDialog, ImageView iconError, ProgressBar pbDialog,
      LittleJasmineTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialog = clDialog;
    this.iconError = iconError;
    this.pbDialog = pbDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setViewModel(@Nullable CallBackDialogViewModel viewModel);

  @Nullable
  public CallBackDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallBackBinding>inflateInternal(inflater, R.layout.dialog_call_back, root, attachToRoot, component);
  }

  /**
   * The form CallBackDialog uses: no parent, so the dialog window supplies the layout params.
   */
  @NonNull
  public static DialogCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallBackBinding>inflateInternal(inflater, R.layout.dialog_call_back, null, false, component);
  }

  public static DialogCallBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_call_back or the cast fails.
    return (DialogCallBackBinding)bind(component, view, R.layout.dialog_call_back);
  }
}
