/*
 * Declares the views and bindable variables of a call log list item, and the factories that
 * inflate or bind the list_item_call_log layout. Four view references are fixed at construction.
 * Six variables cover click and long-click handlers and four strings. Each setter is left for the
 * concrete binding to implement, while the getters return the stored values.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public abstract class ListItemCallLogBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and final, so these point at the same views for as long as the
     * binding exists.
     */
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineImageView iconHeader;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvCallLogName;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvCallLogType;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvHeader;

    /**
     * Handlers are stored as plain fields. A null value means the setter has not been called or
     * was given null.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected android.view.View.OnLongClickListener mLongClickListener;

    /**
     * The four strings are held as given, since this class does no formatting of its own.
     */
    @Bindable
    protected String mFirstLetter;

    @Bindable
    protected String mContactName;

    @Bindable
    protected String mCallLogType;

    @Bindable
    protected String mCallDate;

    /**
     * _localFieldCount passes straight to the base class, and the views are stored in the order
     * given.
     */
    protected ListItemCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evvivex.littlejasmine.widget.LittleJasmineImageView iconHeader,
        com.evvivex.littlejasmine.widget.LittleJasmineTextView tvCallLogName,
        com.evvivex.littlejasmine.widget.LittleJasmineTextView tvCallLogType,
        com.evvivex.littlejasmine.widget.LittleJasmineTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeader = iconHeader;
        this.tvCallLogName = tvCallLogName;
        this.tvCallLogType = tvCallLogType;
        this.tvHeader = tvHeader;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener);

    @Nullable
    public android.view.View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public abstract void setFirstLetter(@Nullable String firstLetter);

    @Nullable
    public String getFirstLetter() {
        return mFirstLetter;
    }

    public abstract void setContactName(@Nullable String contactName);

    @Nullable
    public String getContactName() {
        return mContactName;
    }

    public abstract void setCallLogType(@Nullable String callLogType);

    @Nullable
    public String getCallLogType() {
        return mCallLogType;
    }

    public abstract void setCallDate(@Nullable String callDate);

    @Nullable
    public String getCallDate() {
        return mCallDate;
    }

    /**
     * attachToRoot false lets a caller pass a parent for layout parameters without adding the view
     * to it.
     */
    @NonNull
    public static ListItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemCallLogBinding>inflateInternal(inflater, R.layout.list_item_call_log, root, attachToRoot, component);
    }
    /**
     * The shortest form uses no parent and the default component, which gives a detached view.
     */
    @NonNull
    public static ListItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemCallLogBinding>inflateInternal(inflater, R.layout.list_item_call_log, null, false, component);
    }
    /**
     * Expects view to be the root of a list_item_call_log inflation.
     */
    @NonNull
    public static ListItemCallLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallLogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCallLogBinding)bind(component, view, R.layout.list_item_call_log);
    }
}
