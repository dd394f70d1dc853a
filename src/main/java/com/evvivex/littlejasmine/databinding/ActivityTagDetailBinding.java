/*
 * Binding for the group detail layout (TagDetailActivity): the toolbar, the included search bar as
 * a nested LayoutSearchBinding, the breadcrumb, the child groups, the member list with its A-Z
 * side bar and tips, and the add-member row. Holds a nullable TagDetailViewModel, which the layout
 * does not read.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.evvivex.littlejasmine.viewmodels.TagDetailViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder for the views of activity_tag_detail. ActivityTagDetailBindingImpl finds the
 * views, places them in slots and passes them up through the constructor. Callers reach views only
 * through these final fields.
 */
public abstract class ActivityTagDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The included search bar's own binding. In ActivityTagDetailBindingImpl it is local field 0,
   * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
   * it.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final LinearLayout llTagDetailAdd;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  /**
   * The member list. Its view carries the id rv_container, because TagDetailActivity also looks it
   * up with findViewById.
   */
  @NonNull
  public final RecyclerView rvContainerContact;

  @NonNull
  public final RecyclerView rvContainerTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvGuideTitle;

  /**
   * Stored by setViewModel and returned by getViewModel. It is null until a caller sets it.
   * ActivityTagDetailBindingImpl's setter only assigns it: it sets no dirty bit and requests no
   * rebind.
   */
  @Bindable
  protected TagDetailViewModel mViewModel;

  /**
   * ActivityTagDetailBindingImpl passes 1 as _localFieldCount, for the search include. The views
   * arrive in this parameter order, not in slot order. For example, appbar comes from slot 2 but
   * comes first, and includeSearch comes from slot 1.
   */
  protected ActivityTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutSearchBinding includeSearch, LinearLayout llTagDetailAdd,
      QuickSideBarTipsView quickSideBarTipsView, QuickSideBarView quickSideBarView,
      RecyclerView rvContainerContact, RecyclerView rvContainerTag, Toolbar toolbar,
      LittleJasmineTextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeSearch = includeSearch;
    // Registers the include as a child of this binding, so the include's rebind requests pass
    // through this binding and not on their own.
    setContainedBinding(this.includeSearch);
    this.llTagDetailAdd = llTagDetailAdd;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.rvContainerContact = rvContainerContact;
    this.rvContainerTag = rvContainerTag;
    this.toolbar = toolbar;
    this.tvGuideTitle = tvGuideTitle;
  }

  public abstract void setViewModel(@Nullable TagDetailViewModel viewModel);

  @Nullable
  public TagDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.activity_tag_detail. The
   * overloads without a component fill in DataBindingUtil's default one.
   */
  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagDetailBinding>inflateInternal(inflater, R.layout.activity_tag_detail, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached. The caller must attach
   * it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTagDetailBinding>inflateInternal(inflater, R.layout.activity_tag_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static ActivityTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_tag_detail.
    return (ActivityTagDetailBinding)bind(component, view, R.layout.activity_tag_detail);
  }
}
