/*
 * Exposes the name text view and a plain view of the check-contact item layout, with a bindable
 * name and click listener, plus static factories to inflate or bind that layout. The setters are
 * left abstract for a subclass that records the value and schedules the view update. The getters
 * return the stored value, which is null before any set.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public abstract class ListItemCheckContactItemBinding extends ViewDataBinding {
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvName;
    @NonNull
    public final android.view.View vCheckContactItem;
    @Bindable
    protected String mName;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ListItemCheckContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvName
        , android.view.View vCheckContactItem
    ) {
        // The local field count passed up decides how many observable fields the base tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.vCheckContactItem = vCheckContactItem;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ListItemCheckContactItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Each non-deprecated overload fills in DataBindingUtil's default component and delegates
        // to its deprecated twin, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCheckContactItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as with LayoutInflater: root lends layout parameters, and true
        // also adds the row to it.
        return ViewDataBinding.<ListItemCheckContactItemBinding>inflateInternal(inflater, R.layout.list_item_check_contact_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCheckContactItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCheckContactItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<ListItemCheckContactItemBinding>inflateInternal(inflater, R.layout.list_item_check_contact_item, null, false, component);
    }
    public static ListItemCheckContactItemBinding bind(@NonNull android.view.View view) {
        // view is expected to be the root of an inflated list_item_check_contact_item layout; the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCheckContactItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemCheckContactItemBinding)bind(component, view, R.layout.list_item_check_contact_item);
    }
}
