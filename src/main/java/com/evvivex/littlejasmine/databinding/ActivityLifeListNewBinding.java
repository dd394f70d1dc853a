/*
 * Declares the typed view handles and view model slot for the activity_life_list_new layout, plus
 * static factories that inflate that layout or bind an existing view and return it as this type. A
 * concrete subclass supplies setViewModel and calls the constructor with views taken from the
 * layout. Callers obtain an instance through inflate or bind, then set a LifeViewModel, which
 * getViewModel returns unchanged.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.LifeViewModel;

public abstract class ActivityLifeListNewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected LifeViewModel mViewModel;

    /**
     * Views with fixed ids in the layout; they are final and assigned once in the constructor, so
     * they stay the same objects for the life of this binding.
     */
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clCategoryTitle;
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clHotHeader;
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clSearch;
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView etSearchContent;
    public final androidx.recyclerview.widget.RecyclerView rvHotRecommend;
    public final androidx.recyclerview.widget.RecyclerView rvLifeType;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvLifeHotAll;

    protected ActivityLifeListNewBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clCategoryTitle
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clHotHeader
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clSearch
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView etSearchContent
        , androidx.recyclerview.widget.RecyclerView rvHotRecommend
        , androidx.recyclerview.widget.RecyclerView rvLifeType
        , androidx.appcompat.widget.Toolbar toolbar
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView tvLifeHotAll
    ) {
        // localFieldCount tells the base class how many observable listener slots to reserve.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.clCategoryTitle = clCategoryTitle;
        this.clHotHeader = clHotHeader;
        this.clSearch = clSearch;
        this.etSearchContent = etSearchContent;
        this.rvHotRecommend = rvHotRecommend;
        this.rvLifeType = rvLifeType;
        this.toolbar = toolbar;
        this.tvLifeHotAll = tvLifeHotAll;
    }
    public abstract void setViewModel(@Nullable LifeViewModel viewModel);

    @Nullable
    public LifeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLifeListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLifeListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the base class builds the binding that belongs to
        // activity_life_list_new.
        return (ActivityLifeListNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_list_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLifeListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLifeListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached, and the root
        // layout params from the file are not applied.
        return (ActivityLifeListNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_list_new, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLifeListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLifeListNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding type to build for the already inflated
        // view.
        return (ActivityLifeListNewBinding)bind(bindingComponent, view, R.layout.activity_life_list_new);
    }
}
