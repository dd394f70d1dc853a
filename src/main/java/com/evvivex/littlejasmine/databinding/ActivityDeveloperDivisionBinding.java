/*
 * Binding for the department browser layout (DeveloperDivisionActivity and AddTagMemberActivity):
 * the toolbar, the included search bar as a nested LayoutSearchBinding, the breadcrumb, the child
 * departments, the member list with its A-Z side bar and tips, and the search results. Holds a
 * nullable DeveloperDivisionViewModel, which the layout does not read.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.DeveloperDivisionViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDeveloperDivisionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The included search layout gets its own binding object rather than plain views.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RelativeLayout rlContact;

  /**
   * The member list. Its view carries the id rv_container, because AddTagMemberActivity also looks
   * it up with findViewById.
   */
  @NonNull
  public final RecyclerView rvContainerContact;

  @NonNull
  public final RecyclerView rvContainerDepart;

  @NonNull
  public final RecyclerView rvContainerSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvGuideTitle;

  @Bindable
  protected DeveloperDivisionViewModel mViewModel;

  /**
   * The concrete subclass passes a local field count of 1, the slot that watches the included
   * search binding.
   */
  protected ActivityDeveloperDivisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      LayoutSearchBinding includeSearch,
      QuickSideBarTipsView quickSideBarTipsView,
      QuickSideBarView quickSideBarView,
      RelativeLayout rlContact,
      RecyclerView rvContainerContact,
      RecyclerView rvContainerDepart,
      RecyclerView rvContainerSearch,
      Toolbar toolbar,
      LittleJasmineTextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeSearch = includeSearch;
    // Registering the included binding lets lifecycle and pending-binding checks reach into it.
    setContainedBinding(this.includeSearch);
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.rlContact = rlContact;
    this.rvContainerContact = rvContainerContact;
    this.rvContainerDepart = rvContainerDepart;
    this.rvContainerSearch = rvContainerSearch;
    this.toolbar = toolbar;
    this.tvGuideTitle = tvGuideTitle;
  }

  public abstract void setViewModel(@Nullable DeveloperDivisionViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public DeveloperDivisionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeveloperDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperDivisionBinding>inflateInternal(inflater, R.layout.activity_developer_division, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeveloperDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityDeveloperDivisionBinding>inflateInternal(inflater, R.layout.activity_developer_division, null, false, component);
  }

  @NonNull
  public static ActivityDeveloperDivisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperDivisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_developer_division layout, because the
    // lookup is keyed on that layout id.
    return (ActivityDeveloperDivisionBinding)bind(component, view, R.layout.activity_developer_division);
  }
}
