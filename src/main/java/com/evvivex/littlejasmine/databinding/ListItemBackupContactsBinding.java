/*
 * Declares the views and bindable variables of a backup list item, including a SwipeLayout, along
 * with factories that inflate or bind the list_item_backup_contacts layout. The concrete subclass
 * supplies the setters and decides which changes redraw the two text views. The getters here
 * simply hand back the last stored values.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public abstract class ListItemBackupContactsBinding extends ViewDataBinding {

    /**
     * View references are set once in the constructor from the concrete binding's mapped array and
     * never change afterwards.
     */
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clContact;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineImageView imageDownloadContacts;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final com.daimajia.swipe.SwipeLayout slTag;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvBackupInfo;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvBackupType;

    /**
     * Protected so the concrete setters can write them. Each one is null until its setter is
     * called.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected String mBackupTime;

    @Bindable
    protected String mBackupType;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * watches. The six views are stored exactly as passed.
     */
    protected ListItemBackupContactsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clContact,
        com.evvivex.littlejasmine.widget.LittleJasmineImageView imageDownloadContacts,
        LinearLayout llDelete, com.daimajia.swipe.SwipeLayout slTag,
        com.evvivex.littlejasmine.widget.LittleJasmineTextView tvBackupInfo,
        com.evvivex.littlejasmine.widget.LittleJasmineTextView tvBackupType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContact = clContact;
        this.imageDownloadContacts = imageDownloadContacts;
        this.llDelete = llDelete;
        this.slTag = slTag;
        this.tvBackupInfo = tvBackupInfo;
        this.tvBackupType = tvBackupType;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setBackupTime(@Nullable String backupTime);

    @Nullable
    public String getBackupTime() {
        return mBackupTime;
    }

    public abstract void setBackupType(@Nullable String backupType);

    @Nullable
    public String getBackupType() {
        return mBackupType;
    }

    /**
     * Uses the default binding component. The deprecated overload below lets a caller pass one
     * explicitly.
     */
    @NonNull
    public static ListItemBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemBackupContactsBinding>inflateInternal(inflater, R.layout.list_item_backup_contacts, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the item view is returned detached for the caller to attach
     * later.
     */
    @NonNull
    public static ListItemBackupContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBackupContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemBackupContactsBinding>inflateInternal(inflater, R.layout.list_item_backup_contacts, null, false, component);
    }
    /**
     * view must have been inflated from list_item_backup_contacts for the cast to hold.
     */
    @NonNull
    public static ListItemBackupContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBackupContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemBackupContactsBinding)bind(component, view, R.layout.list_item_backup_contacts);
    }
}
