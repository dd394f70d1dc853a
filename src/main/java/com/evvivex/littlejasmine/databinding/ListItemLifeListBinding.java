/*
 * Typed binding for a life list row layout. It exposes the icon and header text views and holds
 * five bindable values: click listener, first letter, name, number and logo. The inflate and bind
 * overloads all end in the library's inflateInternal or bind with list_item_life_list, and the
 * short forms fill in the default binding component. Name and number have no public view fields
 * here; the implementing class keeps its own references to the views they fill.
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
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ListItemLifeListBinding extends ViewDataBinding {

    @NonNull
    public final LittleJasmineImageView iconHeader;
    @NonNull
    public final LittleJasmineTextView tvHeader;
    /**
     * Protected so the implementing class's setters can assign these directly before marking them
     * dirty.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mFirstLetter;
    @Bindable
    protected String mName;
    /**
     * Held as a String, so the implementing class shows it exactly as given, with no formatting.
     */
    @Bindable
    protected String mNumber;
    /**
     * Held as a string. The implementing class passes it to an image-loading adapter for
     * iconHeader.
     */
    @Bindable
    protected String mLogo;

    /**
     * Only the two views with public fields come through here. The implementing class keeps the
     * root and the two other text views itself.
     */
    protected ListItemLifeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LittleJasmineImageView iconHeader
            , LittleJasmineTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeader = iconHeader;
        this.tvHeader = tvHeader;
    }

    @Nullable
    public static ListItemLifeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ListItemLifeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
            Object component) {
        return ViewDataBinding.<ListItemLifeListBinding>inflateInternal(inflater, R.layout.list_item_life_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemLifeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLifeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemLifeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ListItemLifeListBinding>inflateInternal(inflater, R.layout.list_item_life_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemLifeListBinding bind(@NonNull View view, @Nullable
            Object component) {
        // Binds an existing view tree from this layout instead of inflating a new one.
        return (ListItemLifeListBinding) bind(component, view, R.layout.list_item_life_list);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public String getFirstLetter() {
        return mFirstLetter;
    }

    public abstract void setFirstLetter(@Nullable String FirstLetter);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * In the implementing class this sets bit 0x10, and executeBindings then writes the name into
     * an unexposed text view.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    public abstract void setNumber(@Nullable String Number);

    @Nullable
    public String getLogo() {
        return mLogo;
    }

    public abstract void setLogo(@Nullable String Logo);
}
