/*
 * Holds the views of the contact-detail row (a layout, two icons, and title and content texts)
 * with bindable title and content strings. It also offers static factories that inflate
 * list_item_contact_detail or bind to an existing view. Unlike the other rows in this package, it
 * declares no listener value. setTitle and setContent are abstract and left to a subclass, and the
 * getters return whatever that subclass last stored.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public abstract class ListItemContactDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clContactDetail;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineImageView iconAction;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineImageView iconMessage;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvContent;
    @NonNull
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvTitle;
    /**
     * Both strings start null, so getTitle and getContent return null until the matching setter
     * has run.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;

    protected ListItemContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clContactDetail
        , com.evvivex.littlejasmine.widget.LittleJasmineImageView iconAction
        , com.evvivex.littlejasmine.widget.LittleJasmineImageView iconMessage
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvContent
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvTitle
    ) {
        // Each view argument is kept in a final field, so the handles stay fixed for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContactDetail = clContactDetail;
        this.iconAction = iconAction;
        this.iconMessage = iconMessage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    @NonNull
    public static ListItemContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the row is added to root; with false
        // root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the contact-detail layout and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<ListItemContactDetailBinding>inflateInternal(inflater, R.layout.list_item_contact_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemContactDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ListItemContactDetailBinding>inflateInternal(inflater, R.layout.list_item_contact_detail, null, false, component);
    }
    public static ListItemContactDetailBinding bind(@NonNull android.view.View view) {
        // view must be the root of an inflated list_item_contact_detail layout; the result of the
        // base bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemContactDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemContactDetailBinding)bind(component, view, R.layout.list_item_contact_detail);
    }
}
