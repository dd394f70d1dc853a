/*
 * Declares the typed binding for fragment_life: public final references to the app bar, toolbar,
 * location and search rows, category and hot-recommendation headers, a SmartRefreshLayout and two
 * RecyclerViews, plus the bindable LifeViewModel. Each static inflate or bind overload resolves to
 * the data-binding library with the fragment_life layout id, using the default component unless
 * one is given. A subclass supplies setViewModel, the view mapping and any expression binding;
 * callers reach the views through these fields after inflate or bind.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.LifeViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class FragmentLifeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clCategoryTitle;

  @NonNull
  public final LittleJasmineConstraintLayout clHotHeader;

  @NonNull
  public final LittleJasmineConstraintLayout clLocation;

  @NonNull
  public final LittleJasmineConstraintLayout clSearch;

  @NonNull
  public final LittleJasmineTextView etSearchContent;

  @NonNull
  public final LittleJasmineImageView iconLocation;

  @NonNull
  public final LittleJasmineConstraintLayout littleJasmineConstraintLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final RecyclerView rvLifeType;

  /**
   * Typed as a plain TextView, unlike the LittleJasmineTextView fields around it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvLifeHotAll;

  @NonNull
  public final LittleJasmineTextView tvLocation;

  /**
   * Returned by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected LifeViewModel mViewModel;

  /**
   * The subclass passes each view cast from its mapped bindings array. The parameter order must
   * match that call exactly: many parameters share a type, so the compiler would not catch a swap.
   */
  protected FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineConstraintLayout clCategoryTitle,
      LittleJasmineConstraintLayout clHotHeader, LittleJasmineConstraintLayout clLocation,
      LittleJasmineConstraintLayout clSearch, LittleJasmineTextView etSearchContent,
      LittleJasmineImageView iconLocation, LittleJasmineConstraintLayout littleJasmineConstraintLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvHotRecommend, RecyclerView rvLifeType,
      TextView textView, Toolbar toolbar, LittleJasmineTextView tvLifeHotAll,
      LittleJasmineTextView tvLocation) {
    // _localFieldCount sizes the superclass's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clCategoryTitle = clCategoryTitle;
    this.clHotHeader = clHotHeader;
    this.clLocation = clLocation;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.iconLocation = iconLocation;
    this.littleJasmineConstraintLayout = littleJasmineConstraintLayout;
    this.refreshLayout = refreshLayout;
    this.rvHotRecommend = rvHotRecommend;
    this.rvLifeType = rvLifeType;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvLifeHotAll = tvLifeHotAll;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract so the concrete binding can set its dirty bits and schedule a rebind for the new
   * model.
   */
  public abstract void setViewModel(@Nullable LifeViewModel viewModel);

  @Nullable
  public LifeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout params are not applied against a
    // container.
    return ViewDataBinding.<FragmentLifeBinding>inflateInternal(inflater, R.layout.fragment_life, null, false, component);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_life.
    return (FragmentLifeBinding)bind(component, view, R.layout.fragment_life);
  }
}
