/*
 * Exposes the views of the activity_add_information layout as final fields: the app bar and
 * toolbar, the four fixed rows (family, work, position, division) that AddInformationActivity turns
 * into result codes, and the custom-label field whose text the activity pushes into the view model
 * itself. Holds a nullable AddInformationViewModel, which the activity hands over with setViewModel
 * by name.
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

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.AddInformationViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAddInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clDivision;

  @NonNull
  public final LittleJasmineConstraintLayout clFamily;

  @NonNull
  public final LittleJasmineConstraintLayout clPosition;

  @NonNull
  public final LittleJasmineConstraintLayout clWork;

  @NonNull
  public final LittleJasmineEditText etCustom;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AddInformationViewModel mViewModel;

  protected ActivityAddInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      LittleJasmineConstraintLayout clDivision,
      LittleJasmineConstraintLayout clFamily,
      LittleJasmineConstraintLayout clPosition,
      LittleJasmineConstraintLayout clWork,
      LittleJasmineEditText etCustom,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clDivision = clDivision;
    this.clFamily = clFamily;
    this.clPosition = clPosition;
    this.clWork = clWork;
    this.etCustom = etCustom;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AddInformationViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public AddInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInformationBinding>inflateInternal(inflater, R.layout.activity_add_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityAddInformationBinding>inflateInternal(inflater, R.layout.activity_add_information, null, false, component);
  }

  @NonNull
  public static ActivityAddInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_information layout, because the lookup
    // is keyed on that layout id.
    return (ActivityAddInformationBinding)bind(component, view, R.layout.activity_add_information);
  }
}
