/*
 * Declares the views of the directory item row, four bindable strings (first letter, photo URL,
 * name and phone) and the static factories for list_item_directory_item. The eight views are a
 * checkbox, a constraint layout, two LinearLayouts, an image view, a SwipeLayout, a text view and
 * a plain View. The setters are abstract and left to a subclass that stores into the protected
 * fields. Each getter returns that stored value, which may be null. Inflate and bind overloads
 * without a component use DataBindingUtil's default one and cast the result to this type.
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

public abstract class ListItemDirectoryItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbChooseTagMember;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clDirectory;

    @NonNull
    public final android.widget.LinearLayout clDirectoryNameAndTelephone;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineImageView imageDirectoryItem;

    @NonNull
    public final android.widget.LinearLayout llDelete;

    @NonNull
    public final com.daimajia.swipe.SwipeLayout slDirectory;

    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvHeader;

    /**
     * Typed as a plain View, so any narrower use needs a cast.
     */
    @NonNull
    public final android.view.View view;
    /**
     * The subclass setters are the only writers of these four strings, so a getter called before
     * its setter returns null.
     */
    @Bindable
    protected String mFirstLetter;
    @Bindable
    protected String mPhotoUrl;
    @Bindable
    protected String mName;
    @Bindable
    protected String mPhone;

    /**
     * Only subclasses call this, with views they have located; each field is final and is set once
     * here.
     */
    protected ListItemDirectoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbChooseTagMember
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clDirectory
        , android.widget.LinearLayout clDirectoryNameAndTelephone
        , com.evvivex.littlejasmine.widget.LittleJasmineImageView imageDirectoryItem
        , android.widget.LinearLayout llDelete
        , com.daimajia.swipe.SwipeLayout slDirectory
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvHeader
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChooseTagMember = cbChooseTagMember;
        this.clDirectory = clDirectory;
        this.clDirectoryNameAndTelephone = clDirectoryNameAndTelephone;
        this.imageDirectoryItem = imageDirectoryItem;
        this.llDelete = llDelete;
        this.slDirectory = slDirectory;
        this.tvHeader = tvHeader;
        this.view = view;
    }
    /**
     * Abstract: storing the value and scheduling the view update are left to the subclass, and
     * this class only exposes the getter.
     */
    public abstract void setFirstLetter(@Nullable String FirstLetter);

    @Nullable
    public String getFirstLetter() {
        return mFirstLetter;
    }
    public abstract void setPhotoUrl(@Nullable String PhotoUrl);

    @Nullable
    public String getPhotoUrl() {
        return mPhotoUrl;
    }
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setPhone(@Nullable String Phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @NonNull
    public static ListItemDirectoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDirectoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemDirectoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_directory_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDirectoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemDirectoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_directory_item, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must come from list_item_directory_item.
     */
    public static ListItemDirectoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDirectoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemDirectoryItemBinding)bind(component, view, R.layout.list_item_directory_item);
    }
}
