/*
 * Exposes the app bar and toolbar of the activity_register layout as typed fields. Each static
 * inflate or bind overload ends in inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount is forwarded to the base class as the number of observable slots the
     * concrete binding uses.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Whether the inflated root is added to root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_register and casts the result, so the layout must yield an
        // ActivityRegisterBinding.
        return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, com.evvivex.littlejasmine.R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root view is unattached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag match the one-argument overload above.
        return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, com.evvivex.littlejasmine.R.layout.activity_register, null, false, component);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // For a view already inflated from activity_register, builds its binding with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the activity_register layout id so the base bind builds the binding for that
        // layout.
        return (ActivityRegisterBinding)bind(component, view, com.evvivex.littlejasmine.R.layout.activity_register);
    }
}
