/*
 * Exposes the views of the activity_contact_detail layout as final fields and holds a nullable
 * ContactDetailViewModel for the layout. The fields cover an app bar and toolbar, a header block
 * with an icon and several text views, a RecyclerView, and two more text views. Every static
 * inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.activity_contact_detail, which creates or locates the concrete binding. The overloads
 * without a component argument pass DataBindingUtil's default component. The subclass implements
 * setViewModel and keeps iconHeader in step with the view model's photo URL.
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
import com.evvivex.littlejasmine.viewmodels.ContactDetailViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ActivityContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clHeader;

  /**
   * The only view in this layout that the subclass writes to: it receives the view model's photo
   * URL through bindImageFromUrl.
   */
  @NonNull
  public final LittleJasmineImageView iconHeader;

  @NonNull
  public final RecyclerView rvContactDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvContactInfo;

  @NonNull
  public final LittleJasmineTextView tvContactJoinTime;

  @NonNull
  public final LittleJasmineTextView tvContactName;

  @NonNull
  public final LittleJasmineTextView tvDelete;

  @NonNull
  public final LittleJasmineTextView tvDeleteFromTag;

  @NonNull
  public final LittleJasmineTextView tvHeader;

  @NonNull
  public final LittleJasmineTextView tvNormalInfo;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty so iconHeader is
   * refreshed.
   */
  @Bindable
  protected ContactDetailViewModel mViewModel;

  /**
   * Every view is passed in already cast by the subclass from its bindings array. _localFieldCount
   * is 1 there, one slot for the observable photo URL. The parameter order is alphabetical by
   * field name, not the order of the bindings array.
   */
  protected ActivityContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineConstraintLayout clHeader, LittleJasmineImageView iconHeader,
      RecyclerView rvContactDetail, Toolbar toolbar, LittleJasmineTextView tvContactInfo,
      LittleJasmineTextView tvContactJoinTime, LittleJasmineTextView tvContactName,
      LittleJasmineTextView tvDelete, LittleJasmineTextView tvDeleteFromTag,
      LittleJasmineTextView tvHeader, LittleJasmineTextView tvNormalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clHeader = clHeader;
    this.iconHeader = iconHeader;
    this.rvContactDetail = rvContactDetail;
    this.toolbar = toolbar;
    this.tvContactInfo = tvContactInfo;
    this.tvContactJoinTime = tvContactJoinTime;
    this.tvContactName = tvContactName;
    this.tvDelete = tvDelete;
    this.tvDeleteFromTag = tvDeleteFromTag;
    this.tvHeader = tvHeader;
    this.tvNormalInfo = tvNormalInfo;
  }

  public abstract void setViewModel(@Nullable ContactDetailViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public ContactDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it, cast to this
    // type.
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no parent layout params and stays detached; the caller must
    // add it, for example through setContentView.
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, null, false, component);
  }

  public static ActivityContactDetailBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil was configured with, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contact_detail layout, since the lookup is
    // keyed on that layout id.
    return (ActivityContactDetailBinding)bind(component, view, R.layout.activity_contact_detail);
  }
}
