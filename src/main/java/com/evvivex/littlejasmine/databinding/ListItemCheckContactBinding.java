/*
 * Declares typed handles to the views of the check-contact row layout and four bindable values: a
 * header letter, a click listener, a name and a count. It also supplies static factories that
 * inflate that layout or attach to an existing view. The setters are abstract; a concrete subclass
 * records each value and schedules the view update, while the getters here return the last value
 * stored. Every inflate and bind overload ends in ViewDataBinding with the same layout resource.
 * The shorter overloads supply DataBindingUtil's default component.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public abstract class ListItemCheckContactBinding extends ViewDataBinding {
    /**
     * Final, set once by the constructor from views the subclass picks out of its mapBindings
     * array.
     */
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineImageView iconHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheckContactItem;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvCount;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvHeader;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvName;
    @NonNull
    public final android.view.View vCheckContactItem;
    /**
     * Each getter below returns this field as it stands, so the result is null until a non-null
     * value has been stored.
     */
    @Bindable
    protected String mFirstLetter;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mName;
    @Bindable
    protected String mCount;

    protected ListItemCheckContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvivex.littlejasmine.widget.LittleJasmineImageView iconHeader
        , androidx.recyclerview.widget.RecyclerView rvCheckContactItem
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvCount
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvHeader
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvName
        , android.view.View vCheckContactItem
    ) {
        // _localFieldCount tells the base how many observable fields to track; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeader = iconHeader;
        this.rvCheckContactItem = rvCheckContactItem;
        this.tvCount = tvCount;
        this.tvHeader = tvHeader;
        this.tvName = tvName;
        this.vCheckContactItem = vCheckContactItem;
    }
    public abstract void setFirstLetter(@Nullable String FirstLetter);
    @Nullable
    public String getFirstLetter() {
        return mFirstLetter;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setCount(@Nullable String Count);
    @Nullable
    public String getCount() {
        return mCount;
    }
    @NonNull
    public static ListItemCheckContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and attachToRoot true also adds
        // the inflated row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCheckContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_item_check_contact and returns the binding made
        // for it, typed as this class.
        return ViewDataBinding.<ListItemCheckContactBinding>inflateInternal(inflater, R.layout.list_item_check_contact, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCheckContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCheckContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no container layout parameters and is attached
        // nowhere.
        return ViewDataBinding.<ListItemCheckContactBinding>inflateInternal(inflater, R.layout.list_item_check_contact, null, false, component);
    }
    public static ListItemCheckContactBinding bind(@NonNull android.view.View view) {
        // view is expected to be the root of an inflated list_item_check_contact layout, and the
        // base result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCheckContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemCheckContactBinding)bind(component, view, R.layout.list_item_check_contact);
    }
}
