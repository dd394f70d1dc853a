/*
 * Declares the view references and the single ContactEdit variable for the list_item_contact_edit
 * row, along with the static entry points that create or attach such a binding. Each inflate or
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.list_item_contact_edit. When no component is given, DataBindingUtil's default component
 * is passed. The concrete class supplies setContactEdit, which stores into mContactEdit and
 * schedules a rebind.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.data.ContactEdit;

public abstract class ListItemContactEditBinding extends ViewDataBinding {

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clItem;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineEditText etContent;

    @NonNull
    public final android.widget.LinearLayout llDelete;

    @NonNull
    public final com.daimajia.swipe.SwipeLayout slItem;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvTitle;
    /**
     * Holds the last value given to setContactEdit, which may be null. getContactEdit returns it,
     * and the subclass reads it both while binding and when the edit text changes.
     */
    @Bindable
    protected ContactEdit mContactEdit;

    /**
     * Only the subclass calls this, passing views it has already located. The fields are final, so
     * they stay fixed for the binding's life.
     */
    protected ListItemContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clItem
        , com.evvivex.littlejasmine.widget.LittleJasmineEditText etContent
        , android.widget.LinearLayout llDelete
        , com.daimajia.swipe.SwipeLayout slItem
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.etContent = etContent;
        this.llDelete = llDelete;
        this.slItem = slItem;
        this.tvTitle = tvTitle;
    }
    public abstract void setContactEdit(@Nullable ContactEdit ContactEdit);

    @Nullable
    public ContactEdit getContactEdit() {
        return mContactEdit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it; the caller adds the row, as a list adapter does.
     */
    @NonNull
    public static ListItemContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemContactEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contact_edit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout parameters for the root view are not taken from a
     * container.
     */
    @NonNull
    public static ListItemContactEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemContactEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemContactEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contact_edit, null, false, component);
    }
    /**
     * Use this for a view already inflated from list_item_contact_edit; the result is cast to this
     * type, so the view must come from that layout.
     */
    public static ListItemContactEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemContactEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemContactEditBinding)bind(component, view, R.layout.list_item_contact_edit);
    }
}
