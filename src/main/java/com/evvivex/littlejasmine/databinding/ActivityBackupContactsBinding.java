/*
 * Exposes the views of the activity_backup_contacts layout (an app bar, a toolbar and the
 * RecyclerView of the server backups) as final fields, and holds a nullable
 * BackupContactsViewModel. Every static inflate and bind overload ends in a ViewDataBinding call
 * keyed on this layout's resource id. Used by BackupContactsActivity, which set the toolbar as the
 * action bar and the list's adapter themselves.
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
import com.evvivex.littlejasmine.viewmodels.BackupContactsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBackupContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvBackupContacts;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BackupContactsViewModel mViewModel;

  protected ActivityBackupContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      RecyclerView rvBackupContacts,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvBackupContacts = rvBackupContacts;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BackupContactsViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public BackupContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupContactsBinding>inflateInternal(inflater, R.layout.activity_backup_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityBackupContactsBinding>inflateInternal(inflater, R.layout.activity_backup_contacts, null, false, component);
  }

  @NonNull
  public static ActivityBackupContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_backup_contacts layout, because the lookup
    // is keyed on that layout id.
    return (ActivityBackupContactsBinding)bind(component, view, R.layout.activity_backup_contacts);
  }
}
