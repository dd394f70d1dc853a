/*
 * Declares the typed binding for a depart row inside a swipe layout, with six public views and
 * three bindable values: click listener, first letter and depart name. A concrete subclass passes
 * the mapped views into the protected constructor and implements the abstract setters; the getters
 * here only return the stored fields. The static inflate and bind methods create or attach a
 * binding for list_item_group, and the short overloads use DataBindingUtil's default component.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ListItemGroupBinding extends ViewDataBinding {

    /**
     * Final references assigned once in the constructor; the subclass decides which mapped slot
     * each one comes from.
     */
    @NonNull
    public final LittleJasmineConstraintLayout clGroup;
    @NonNull
    public final LittleJasmineImageView iconHeader;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final SwipeLayout slTag;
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
     * Constructor.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param localFieldCount Field count.
     * @param clGroup ConstraintLayout in company depart list item.
     * @param iconHeader Header icon.
     * @param llDelete Delete button.
     * @param slTag SwipeLayout holding the delete button.
     * @param tvHeader Letter as group header.
     * @param tvName Depart name.
     */
    protected ListItemGroupBinding(Object bindingComponent, View root, int localFieldCount,
                                   LittleJasmineConstraintLayout clGroup, LittleJasmineImageView iconHeader,
                                   LinearLayout llDelete, SwipeLayout slTag,
                                   LittleJasmineTextView tvHeader, LittleJasmineTextView tvName) {
        // The base class records the component, root and observable-field count before the views
        // are stored.
        super(bindingComponent, root, localFieldCount);
        this.clGroup = clGroup;
        this.iconHeader = iconHeader;
        this.llDelete = llDelete;
        this.slTag = slTag;
        this.tvHeader = tvHeader;
        this.tvName = tvName;
    }

    /**
     * Abstract: storing the value and scheduling a rebind are left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setFirstLetter(@Nullable String firstLetter);
    @Nullable
    public String getFirstLetter() { return mFirstLetter; }

    public abstract void setDepartName(@Nullable String departName);
    @Nullable
    public String getDepartName() { return mDepartName; }

    @NonNull
    public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.list_item_group; the row is attached to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ListItemGroupBinding>inflateInternal(inflater, R.layout.list_item_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false, so the row is created detached.
        return ViewDataBinding.<ListItemGroupBinding>inflateInternal(inflater, R.layout.list_item_group, null, false, bindingComponent);
    }
    public static ListItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fetches the binding for an existing view by layout id and casts it to this type.
        return (ListItemGroupBinding)bind(bindingComponent, view, R.layout.list_item_group);
    }
}
