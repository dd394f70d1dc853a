/*
 * Declares the views of the simple dialog and a bindable SimpleDialogViewModel that the concrete
 * subclass reads when it binds. The views are four text views and two plain View fields. The
 * static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The deprecated overloads hand R.layout.dialog_simple
 * to ViewDataBinding to build the binding. The view model is stored here but written only through
 * the abstract setViewModel, so that setting it also schedules a rebind.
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
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class DialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineTextView tvSimpleDialogContent;

  @NonNull
  public final LittleJasmineTextView tvSimpleDialogLeftAction;

  @NonNull
  public final LittleJasmineTextView tvSimpleDialogRightAction;

  @NonNull
  public final LittleJasmineTextView tvSimpleDialogTitle;

  @NonNull
  public final View vSimpleDialogH;

  @NonNull
  public final View vSimpleDialogV;

  /**
   * Stays null until setViewModel runs; until then the subclass leaves every model-driven view at
   * its default.
   */
  @Bindable
  protected SimpleDialogViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots the subclass registers through updateRegistration.
   */
  protected DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineTextView tvSimpleDialogContent,
      LittleJasmineTextView tvSimpleDialogLeftAction,
      LittleJasmineTextView tvSimpleDialogRightAction,
      LittleJasmineTextView tvSimpleDialogTitle, View vSimpleDialogH, View vSimpleDialogV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSimpleDialogContent = tvSimpleDialogContent;
    this.tvSimpleDialogLeftAction = tvSimpleDialogLeftAction;
    this.tvSimpleDialogRightAction = tvSimpleDialogRightAction;
    this.tvSimpleDialogTitle = tvSimpleDialogTitle;
    this.vSimpleDialogH = vSimpleDialogH;
    this.vSimpleDialogV = vSimpleDialogV;
  }

  /**
   * Overridden to store the model, mark it dirty and request a rebind. Assigning mViewModel
   * directly would skip the rebind.
   */
  public abstract void setViewModel(@Nullable SimpleDialogViewModel viewModel);

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public SimpleDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleBinding>inflateInternal(inflater, R.layout.dialog_simple, null, false, component);
  }

  /**
   * view must be the root of a dialog_simple tree.
   */
  public static DialogSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimpleBinding)bind(component, view, R.layout.dialog_simple);
  }
}
