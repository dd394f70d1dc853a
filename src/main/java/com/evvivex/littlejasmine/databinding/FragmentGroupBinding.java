/*
 * Declares the typed binding for fragment_group: public final references to the app bar, company
 * row, company icon, group RecyclerView and toolbar, plus the bindable GroupViewModel. The static
 * inflate and bind overloads all lead to the data-binding library with the fragment_group layout
 * id, and use the default component when none is given. The concrete subclass supplies
 * setViewModel and the expression binding.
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
import com.evvivex.littlejasmine.viewmodels.GroupViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clCompany;

  @NonNull
  public final LittleJasmineImageView iconGroupCompany;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept here so getViewModel works for every subclass; the subclass assigns it in setViewModel
   * and reads it when binding.
   */
  @Bindable
  protected GroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * from its mapped bindings array in fixed positions.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineConstraintLayout clCompany,
      LittleJasmineImageView iconGroupCompany, RecyclerView rvGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clCompany = clCompany;
    this.iconGroupCompany = iconGroupCompany;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bits and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout params are not applied against a
    // container.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_group.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
