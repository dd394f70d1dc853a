/*
 * Declares the typed handle for a search-history tag whose only view, tvTag, is also the layout's
 * root. The constructor stores that view. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.tag_item_search_history, and those without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view of
 * this layout and casts the result to this type.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

/**
 * Binding for tag_item_search_history, whose root is the text view tvTag. The app inflates this
 * layout as a plain resource for LittleJasmineTagLayout; the binding has no variables.
 */
public abstract class TagItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LittleJasmineTextView tvTag;

    /**
     * Called by the implementing class with the root view it found in slot 0; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected TagItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LittleJasmineTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    @NonNull
    public static TagItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; with root null it is created
        // without parent layout params.
        return ViewDataBinding.<TagItemSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_item_search_history, root, attachToRoot, component);
    }

    @NonNull
    public static TagItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TagItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with no parent and no attach.
        return ViewDataBinding.<TagItemSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_item_search_history, null, false, component);
    }

    public static TagItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of tag_item_search_history for the result to have this type.
        return (TagItemSearchHistoryBinding)bind(component, view, R.layout.tag_item_search_history);
    }
}
