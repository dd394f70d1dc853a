/*
 * Holds the views of the activity_life_detail layout as public final fields: the logo image, the
 * name, company, contact, phone, mobile, email, area, detail and content text views, two plain
 * views, the app bar and the toolbar. It also keeps the company detail view model that supplies
 * their values. The static inflate and bind methods create or wrap that layout's view tree and
 * return this abstract type, and a subclass implements setViewModel. Callers get an instance from
 * a factory and then set the model.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ActivityLifeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineImageView ivCompanyDetailLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailArea;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailCompany;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailContact;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailContent;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailDetail;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailEmail;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailMobile;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailName;

  @NonNull
  public final LittleJasmineTextView tvCompanyDetailPhone;

  @NonNull
  public final View vCompanyDetailNormal;

  @NonNull
  public final View vCompanyDetailNormal2;

  /**
   * Null until setViewModel is first called. getViewModel returns it as stored.
   */
  @Bindable
  protected CompanyDetailViewModel mViewModel;

  /**
   * Subclasses pass the views in this exact order, and _localFieldCount bounds how many observable
   * sources the base class tracks.
   */
  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineImageView ivCompanyDetailLogo, Toolbar toolbar,
      LittleJasmineTextView tvCompanyDetailArea, LittleJasmineTextView tvCompanyDetailCompany,
      LittleJasmineTextView tvCompanyDetailContact, LittleJasmineTextView tvCompanyDetailContent,
      LittleJasmineTextView tvCompanyDetailDetail, LittleJasmineTextView tvCompanyDetailEmail,
      LittleJasmineTextView tvCompanyDetailMobile, LittleJasmineTextView tvCompanyDetailName,
      LittleJasmineTextView tvCompanyDetailPhone, View vCompanyDetailNormal,
      View vCompanyDetailNormal2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivCompanyDetailLogo = ivCompanyDetailLogo;
    this.toolbar = toolbar;
    this.tvCompanyDetailArea = tvCompanyDetailArea;
    this.tvCompanyDetailCompany = tvCompanyDetailCompany;
    this.tvCompanyDetailContact = tvCompanyDetailContact;
    this.tvCompanyDetailContent = tvCompanyDetailContent;
    this.tvCompanyDetailDetail = tvCompanyDetailDetail;
    this.tvCompanyDetailEmail = tvCompanyDetailEmail;
    this.tvCompanyDetailMobile = tvCompanyDetailMobile;
    this.tvCompanyDetailName = tvCompanyDetailName;
    this.tvCompanyDetailPhone = tvCompanyDetailPhone;
    this.vCompanyDetailNormal = vCompanyDetailNormal;
    this.vCompanyDetailNormal2 = vCompanyDetailNormal2;
  }

  /**
   * Implementations record the model and schedule a rebind that pushes its values into the views.
   */
  public abstract void setViewModel(@Nullable CompanyDetailViewModel viewModel);

  @Nullable
  public CompanyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters and the
    // returned root view is not added to it.
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, so the caller must place the root view in a hierarchy.
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, null, false, component);
  }

  @NonNull
  public static ActivityLifeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_life_detail, since that layout id selects
    // the binding class that is built.
    return (ActivityLifeDetailBinding)bind(component, view, R.layout.activity_life_detail);
  }
}
