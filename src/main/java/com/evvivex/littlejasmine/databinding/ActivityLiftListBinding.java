/*
 * Declares the typed view handles and LifeViewModel slot for the activity_lift_list layout, with
 * static inflate and bind factories that return this type. Its handles are those of
 * ActivityLifeListNewBinding plus refreshLayout, a SmartRefreshLayout. A subclass implements
 * setViewModel and passes the views in the constructor's parameter order; getViewModel returns
 * whatever was last stored in mViewModel.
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

public abstract class ActivityLiftListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setViewModel stores a model, so getViewModel can return null.
     */
    @Bindable
    protected LifeViewModel mViewModel;

    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clCategoryTitle;
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clHotHeader;
    public final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clSearch;
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView etSearchContent;
    /**
     * The pull-to-refresh container; it is the one handle this binding has beyond those of
     * ActivityLifeListNewBinding.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvHotRecommend;
    public final androidx.recyclerview.widget.RecyclerView rvLifeType;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.evvivex.littlejasmine.widget.LittleJasmineTextView tvLifeHotAll;

    /**
     * A subclass must pass the views in exactly this order, because each argument is stored in the
     * field of the same name and swapped views of equal type would not be caught.
     */
    protected ActivityLiftListBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clCategoryTitle
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clHotHeader
        , com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout clSearch
        , com.evvivex.littlejasmine.widget.LittleJasmineTextView etSearchContent
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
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
        this.refreshLayout = refreshLayout;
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
    public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new root is added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the base class builds the binding that belongs to
        // activity_lift_list.
        return (ActivityLiftListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_lift_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root comes back detached and its layout params
        // from the file are not applied.
        return (ActivityLiftListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_lift_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiftListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding type to build for the already inflated
        // view.
        return (ActivityLiftListBinding)bind(bindingComponent, view, R.layout.activity_lift_list);
    }
}
