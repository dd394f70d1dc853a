/*
 * Holds the views of the activity_life_detail_bak layout as public final fields, together with the
 * company detail view model that feeds them. The static inflate methods build the view tree from
 * that layout, either under a parent or on its own, and bind wraps a tree that is already
 * inflated. Every factory returns this abstract type and leaves setViewModel to a subclass.
 * Callers get an instance from a factory and then call setViewModel so the bound views receive
 * values.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * Each view field is assigned once in the constructor and never reassigned, so callers can keep
 * these references for the life of the binding.
 */
public abstract class ActivityLifeDetailBakBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LittleJasmineConstraintLayout clCompanyDetailAddress;

  @NonNull
  public final LittleJasmineConstraintLayout clCompanyDetailPhone;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LittleJasmineImageView iconCompanyDetailAddress;

  @NonNull
  public final LittleJasmineImageView iconCompanyDetailPhone;

  @NonNull
  public final LittleJasmineTextView littleJasmineTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvClassify;

  @NonNull
  public final LittleJasmineTextView tvClassifyContent;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailAddress;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailPhone;

  @NonNull
  public final LittleJasmineTextView tvNormalInfo;

  @NonNull
  public final View vNormalInfo;

  /**
   * Holds the model last passed to setViewModel and stays null until then. It is marked bindable
   * so observers of this binding can be told when it changes.
   */
  @Bindable
  protected CompanyDetailViewModel mViewModel;

  /**
   * The views arrive in a fixed order, which the subclass takes from slots of its mapped views
   * array. _localFieldCount tells the base class how many observable sources it may track at once.
   */
  protected ActivityLifeDetailBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CardView cardView, LittleJasmineConstraintLayout clCompanyDetailAddress,
      LittleJasmineConstraintLayout clCompanyDetailPhone,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LittleJasmineImageView iconCompanyDetailAddress,
      LittleJasmineImageView iconCompanyDetailPhone, LittleJasmineTextView littleJasmineTextView,
      Toolbar toolbar, LittleJasmineTextView tvClassify, LittleJasmineTextView tvClassifyContent,
      LittleJasmineTextView tvCompanyDetailAddress, LittleJasmineTextView tvCompanyDetailPhone,
      LittleJasmineTextView tvNormalInfo, View vNormalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardView = cardView;
    this.clCompanyDetailAddress = clCompanyDetailAddress;
    this.clCompanyDetailPhone = clCompanyDetailPhone;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.iconCompanyDetailAddress = iconCompanyDetailAddress;
    this.iconCompanyDetailPhone = iconCompanyDetailPhone;
    this.littleJasmineTextView = littleJasmineTextView;
    this.toolbar = toolbar;
    this.tvClassify = tvClassify;
    this.tvClassifyContent = tvClassifyContent;
    this.tvCompanyDetailAddress = tvCompanyDetailAddress;
    this.tvCompanyDetailPhone = tvCompanyDetailPhone;
    this.tvNormalInfo = tvNormalInfo;
    this.vNormalInfo = vNormalInfo;
  }

  /**
   * The implementation stores the model and schedules a rebind. If null is passed, every bound
   * view receives a null value on the next pass.
   */
  public abstract void setViewModel(@Nullable CompanyDetailViewModel viewModel);

  @Nullable
  public CompanyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLifeDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null, so callers don't have to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if present,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLifeDetailBakBinding>inflateInternal(inflater, R.layout.activity_life_detail_bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeDetailBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityLifeDetailBakBinding>inflateInternal(inflater, R.layout.activity_life_detail_bak, null, false, component);
  }

  @NonNull
  public static ActivityLifeDetailBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_life_detail_bak, since the layout
    // id picks which binding class is built.
    return (ActivityLifeDetailBakBinding)bind(component, view, R.layout.activity_life_detail_bak);
  }
}
