/*
 * Exposes the views of the activity_contact_edit layout as final fields and holds a nullable
 * ContactEditViewModel for the layout. The fields cover an app bar and toolbar, a header block
 * with an icon and a text view, a RecyclerView, and an add block with its own icon. Every static
 * inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.activity_contact_edit. The overloads without a component argument pass
 * DataBindingUtil's default component. The subclass implements setViewModel and keeps iconHeader
 * showing the view model's photo URL.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.ContactEditViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ActivityContactEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clAdd;

  @NonNull
  public final LittleJasmineConstraintLayout clHeader;

  @NonNull
  public final LittleJasmineImageView iconAdd;

  /**
   * The only view here with a bound expression: the subclass loads the view model's photo URL into
   * it. iconAdd, by contrast, is never written by the binding.
   */
  @NonNull
  public final LittleJasmineImageView iconHeader;

  @NonNull
  public final RecyclerView rvContactDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvHeader;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty so iconHeader is
   * refreshed.
   */
  @Bindable
  protected ContactEditViewModel mViewModel;

  /**
   * All views arrive already cast by the subclass from its bindings array. The subclass passes 1
   * for _localFieldCount, one slot for the observable photo URL.
   */
  protected ActivityContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineConstraintLayout clAdd,
      LittleJasmineConstraintLayout clHeader, LittleJasmineImageView iconAdd,
      LittleJasmineImageView iconHeader, RecyclerView rvContactDetail, Toolbar toolbar,
      LittleJasmineTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clAdd = clAdd;
    this.clHeader = clHeader;
    this.iconAdd = iconAdd;
    this.iconHeader = iconHeader;
    this.rvContactDetail = rvContactDetail;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable ContactEditViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public ContactEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the parent only lends layout params and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactEditBinding>inflateInternal(inflater, R.layout.activity_contact_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityContactEditBinding>inflateInternal(inflater, R.layout.activity_contact_edit, null, false, component);
  }

  public static ActivityContactEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contact_edit layout, because the lookup is
    // keyed on that layout id.
    return (ActivityContactEditBinding)bind(component, view, R.layout.activity_contact_edit);
  }
}
