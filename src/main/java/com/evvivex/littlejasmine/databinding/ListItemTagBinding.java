/*
 * Declares the typed handle for the tag list row: its public final fields give direct access to
 * the row's views, mTagName holds the bound text, and the concrete setter is supplied by the
 * implementing class. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.list_item_tag; they differ only in parent, attach flag and component, and those without
 * a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated instead of creating a new one.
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
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * Binding for list_item_tag. It is a swipeable row: slTag reveals llDelete under the surface clTag,
 * which shows the tag name.
 */
public abstract class ListItemTagBinding extends ViewDataBinding {

    @NonNull
    public final LittleJasmineConstraintLayout clTag;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final SwipeLayout slTag;
    @NonNull
    public final LittleJasmineTextView tvTagName;

    /**
     * Holds the last value passed to setTagName; getTagName returns it unchanged, and it stays
     * null until a value is set.
     */
    @Bindable
    protected String mTagName;

    /**
     * Receives the views the implementing class has already resolved and stores them in the final
     * fields; _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ListItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LittleJasmineConstraintLayout clTag, LinearLayout llDelete, SwipeLayout slTag,
            LittleJasmineTextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTag = clTag;
        this.llDelete = llDelete;
        this.slTag = slTag;
        this.tvTagName = tvTagName;
    }

    /**
     * Implemented in ListItemTagBindingImpl, which stores the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getTagName() {
        return mTagName;
    }

    @NonNull
    public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root null and attachToRoot false, the row is created detached; with a parent, its
        // layout params come from that parent.
        return ViewDataBinding.<ListItemTagBinding>inflateInternal(inflater, R.layout.list_item_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attach, so the root gets no
        // parent layout params.
        return ViewDataBinding.<ListItemTagBinding>inflateInternal(inflater, R.layout.list_item_tag, null, false, component);
    }

    public static ListItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of list_item_tag, or the cast fails.
        return (ListItemTagBinding)bind(component, view, R.layout.list_item_tag);
    }
}
