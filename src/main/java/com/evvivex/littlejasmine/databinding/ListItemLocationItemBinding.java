/*
 * Declares the typed binding for a location list item. It exposes a location name text view and a
 * plain View, and holds a click listener and a location name as bindable values. The inflate and
 * bind overloads all end in the library's inflateInternal or bind with list_item_location_item,
 * and the shorter forms supply the default binding component. Both setters are abstract, so how
 * the values reach the views is decided by the implementing class.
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
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ListItemLocationItemBinding extends ViewDataBinding {

    @NonNull
    public final LittleJasmineTextView tvLocationName;
    /**
     * Typed only as View, so callers get no narrower API from this field.
     */
    @NonNull
    public final View view;
    /**
     * Protected fields that the implementing class writes; the getters below return them as last
     * set.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected String mLocationName;

    /**
     * Views arrive in this order from the implementing constructor, after they are cast out of its
     * mapped array.
     */
    protected ListItemLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LittleJasmineTextView tvLocationName
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocationName = tvLocationName;
        this.view = view;
    }

    @Nullable
    public static ListItemLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ListItemLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
            Object component) {
        // When attachToRoot is false, root only supplies layout params, as with LayoutInflater.
        return ViewDataBinding.<ListItemLocationItemBinding>inflateInternal(inflater, R.layout.list_item_location_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // Uses a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ListItemLocationItemBinding>inflateInternal(inflater, R.layout.list_item_location_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemLocationItemBinding bind(@NonNull View view, @Nullable
            Object component) {
        // Binds an existing view tree inflated from this layout instead of inflating a new one.
        return (ListItemLocationItemBinding) bind(component, view, R.layout.list_item_location_item);
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public String getLocationName() {
        return mLocationName;
    }

    /**
     * Abstract: the implementing class decides how the name is stored and applied to
     * tvLocationName.
     */
    public abstract void setLocationName(@Nullable String LocationName);
}
