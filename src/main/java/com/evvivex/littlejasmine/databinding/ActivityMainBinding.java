/*
 * Exposes the two views of the activity_main layout, the bottom navigation bar and the view pager,
 * as typed fields. Every static inflate or bind overload ends in inflateInternal or bind with that
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar bottomNavigation;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerContainer;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the concrete
     * binding uses.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ashokvarma.bottomnavigation.BottomNavigationBar bottomNavigation
        , androidx.viewpager.widget.ViewPager viewPagerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPagerContainer = viewPagerContainer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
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
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main and casts the result, so the layout must produce an
        // ActivityMainBinding.
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.evvivex.littlejasmine.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root view is not attached and the caller must add
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag match the one-argument overload above.
        return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.evvivex.littlejasmine.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view already inflated from activity_main, builds its binding with the default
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
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the activity_main layout id so the base bind builds the binding for that layout.
        return (ActivityMainBinding)bind(component, view, com.evvivex.littlejasmine.R.layout.activity_main);
    }
}
