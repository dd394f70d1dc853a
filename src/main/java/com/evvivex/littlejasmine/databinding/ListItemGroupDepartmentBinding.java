/*
 * Declares the typed binding for a department row layout. It exposes four views as final fields
 * and holds three bindable values, whose setters are left to the implementing class. The static
 * inflate and bind helpers all end in the library's inflateInternal or bind with the
 * list_item_group_department layout, and the shorter overloads supply the default binding
 * component. Getters return the current fields, so they show the last value set even before a
 * rebind has run.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ListItemGroupDepartmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbChooseTagMember;
    @NonNull
    public final LittleJasmineImageView iconHeader;
    @NonNull
    public final LittleJasmineTextView tvHeader;
    @NonNull
    public final LittleJasmineTextView tvName;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mFirstLetter;
    @Bindable
    protected String mDepartName;

    /**
     * The implementing constructor casts the views out of its mapped array and passes them in this
     * order.
     */
    protected ListItemGroupDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox cbChooseTagMember
            , LittleJasmineImageView iconHeader
            , LittleJasmineTextView tvHeader
            , LittleJasmineTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChooseTagMember = cbChooseTagMember;
        this.iconHeader = iconHeader;
        this.tvHeader = tvHeader;
        this.tvName = tvName;
    }

    /**
     * Passes through to the four-argument overload with the default component. As with
     * LayoutInflater, root only supplies layout params unless attachToRoot is true.
     */
    @Nullable
    public static ListItemGroupDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ListItemGroupDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
            Object component) {
        return ViewDataBinding.<ListItemGroupDepartmentBinding>inflateInternal(inflater, R.layout.list_item_group_department, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemGroupDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGroupDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemGroupDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        // With a null parent and no attaching, the new root view gets no parent layout params, and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<ListItemGroupDepartmentBinding>inflateInternal(inflater, R.layout.list_item_group_department, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListItemGroupDepartmentBinding bind(@NonNull View view, @Nullable
            Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (ListItemGroupDepartmentBinding) bind(component, view, R.layout.list_item_group_department);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The implementing class stores the value, marks its dirty bit and requests a rebind, and
     * executeBindings applies it to the root container.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public String getFirstLetter() {
        return mFirstLetter;
    }

    public abstract void setFirstLetter(@Nullable String FirstLetter);

    @Nullable
    public String getDepartName() {
        return mDepartName;
    }

    public abstract void setDepartName(@Nullable String DepartName);
}
