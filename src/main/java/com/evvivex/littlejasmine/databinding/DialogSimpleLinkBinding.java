/*
 * Declares the typed view holder for the dialog_simple_link layout. It exposes the layout's title,
 * content and two action text views, plus two plain views, as final fields, and holds the
 * SimpleDialogViewModel the layout reads. The static inflate overloads create a view tree from
 * that layout, and the bind overloads wrap a tree that is already inflated. Both go through
 * ViewDataBinding, which picks the concrete subclass, so the constructor is reached only through a
 * subclass such as DialogSimpleLinkBindingImpl. Callers set the model through the abstract
 * setViewModel, whose override decides how the views refresh.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class DialogSimpleLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSimpleDialogContent;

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

  @Bindable
  protected SimpleDialogViewModel mViewModel;

  /**
   * Each field is assigned once here, in the order the subclass pulls them from its bindings
   * array. _localFieldCount tells the base class how many observable slots the subclass will
   * register.
   */
  protected DialogSimpleLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSimpleDialogContent, LittleJasmineTextView tvSimpleDialogLeftAction,
      LittleJasmineTextView tvSimpleDialogRightAction, LittleJasmineTextView tvSimpleDialogTitle,
      View vSimpleDialogH, View vSimpleDialogV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSimpleDialogContent = tvSimpleDialogContent;
    this.tvSimpleDialogLeftAction = tvSimpleDialogLeftAction;
    this.tvSimpleDialogRightAction = tvSimpleDialogRightAction;
    this.tvSimpleDialogTitle = tvSimpleDialogTitle;
    this.vSimpleDialogH = vSimpleDialogH;
    this.vSimpleDialogV = vSimpleDialogV;
  }

  public abstract void setViewModel(@Nullable SimpleDialogViewModel viewModel);

  @Nullable
  public SimpleDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the tree is not added to it.
   */
  @NonNull
  public static DialogSimpleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleLinkBinding>inflateInternal(inflater, R.layout.dialog_simple_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleLinkBinding>inflateInternal(inflater, R.layout.dialog_simple_link, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_simple_link and inflates nothing itself. The cast
   * in the two-argument form depends on that.
   */
  public static DialogSimpleLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSimpleLinkBinding)bind(component, view, R.layout.dialog_simple_link);
  }
}
