/*
 * Declares the tag row binding: three final view fields, the bindable tag name, and static
 * factories that inflate or bind list_item_resume_tag through ViewDataBinding. The subclass fills
 * the fields and implements setTagName. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * Binding for list_item_resume_tag: a tag row whose root clTag is clickable, with the tag name and
 * a checkbox to choose the tag.
 */
public abstract class ListItemResumeTagBinding extends ViewDataBinding {

    /**
     * cbChooseTag is tied to no variable; its checked state is left to whoever holds the binding.
     */
    @NonNull
    public final AppCompatCheckBox cbChooseTag;
    @NonNull
    public final LittleJasmineConstraintLayout clTag;
    @NonNull
    public final LittleJasmineTextView tvTagName;

    /**
     * Set only through setTagName; getTagName returns the last value, or null before the first
     * call.
     */
    @Bindable
    protected String mTagName;

    /**
     * The arguments follow field order: checkbox, root row, name. The subclass passes 0 local
     * fields because the name is a plain String.
     */
    protected ListItemResumeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbChooseTag, LittleJasmineConstraintLayout clTag,
            LittleJasmineTextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChooseTag = cbChooseTag;
        this.clTag = clTag;
        this.tvTagName = tvTagName;
    }

    /**
     * In the subclass, setting the name flags bit 0x1 and requests a rebind, so the text changes
     * on the next executeBindings.
     */
    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getTagName() {
        return mTagName;
    }

    /**
     * With attachToRoot true the row is added to root at once; with false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ListItemResumeTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemResumeTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemResumeTagBinding>inflateInternal(inflater, R.layout.list_item_resume_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemResumeTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemResumeTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the row gets no layout parameters from a container.
        return ViewDataBinding.<ListItemResumeTagBinding>inflateInternal(inflater, R.layout.list_item_resume_tag, null, false, component);
    }

    public static ListItemResumeTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemResumeTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of list_item_resume_tag, or the cast fails.
        return (ListItemResumeTagBinding)bind(component, view, R.layout.list_item_resume_tag);
    }
}
