/*
 * Exposes the views of the activity_download_contacts layout (an app bar, a toolbar and the
 * RecyclerView of the downloadable company directories) as final fields, and holds a nullable
 * DownloadContactsViewModel. Every static inflate and bind overload ends in a ViewDataBinding call
 * keyed on this layout's resource id. Used by DownloadContactsActivity, which set the toolbar as
 * the action bar and the list's adapter themselves.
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

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.DownloadContactsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDownloadContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvDownloadContacts;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DownloadContactsViewModel mViewModel;

  protected ActivityDownloadContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      RecyclerView rvDownloadContacts,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvDownloadContacts = rvDownloadContacts;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DownloadContactsViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public DownloadContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadContactsBinding>inflateInternal(inflater, R.layout.activity_download_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityDownloadContactsBinding>inflateInternal(inflater, R.layout.activity_download_contacts, null, false, component);
  }

  @NonNull
  public static ActivityDownloadContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_download_contacts layout, because the
    // lookup is keyed on that layout id.
    return (ActivityDownloadContactsBinding)bind(component, view, R.layout.activity_download_contacts);
  }
}
