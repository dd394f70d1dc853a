/*
 * Holds the single text view of the directory group row plus two bindable values, a click listener
 * and an item string. Static factories inflate list_item_directory_group or attach to a view
 * already inflated from it. The getters return what the subclass's setters last stored, and either
 * value may be null. Factories called without a component use DataBindingUtil's default one.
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

public abstract class ListItemDirectoryGroupBinding extends ViewDataBinding {

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvFontSizeName;
    /**
     * Stored by setListener. The subclass sets it on the row's root view, so a null here clears
     * the click handler.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Stored by setItem and shown as the text of tvFontSizeName.
     */
    @Bindable
    protected String mItem;

    protected ListItemDirectoryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvFontSizeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the text view stays fixed for the binding's life.
        this.tvFontSizeName = tvFontSizeName;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemDirectoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDirectoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemDirectoryGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_directory_group, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDirectoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDirectoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root gets no container layout parameters and is not attached.
        return (ListItemDirectoryGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_directory_group, null, false, component);
    }
    public static ListItemDirectoryGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDirectoryGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemDirectoryGroupBinding)bind(component, view, R.layout.list_item_directory_group);
    }
}
