/*
 * Gives typed access to the search layout's views: a search bar container with the included search
 * bar as a LayoutSearchBinding, a search-history section, and a results section with a refresh
 * layout, three recycler views and their titles. A subclass stores the SearchViewModel through
 * setViewModel, and getViewModel reads it back. The inflate and bind overloads all resolve to
 * R.layout.activity_search, and those without a component pass DataBindingUtil's default
 * component. The constructor makes this binding the container of the included search binding.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.SearchViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineTagLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineConstraintLayout clSearchBar;

  @NonNull
  public final LittleJasmineConstraintLayout clSearchHistory;

  @NonNull
  public final ImageView imageDeleteHistory;

  /**
   * A binding, not a view: the search bar comes from an included layout and keeps its own bindings
   * and pending state.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final NestedScrollView nsvSearchHistory;

  @NonNull
  public final NestedScrollView nsvSearchResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchResultContactList;

  @NonNull
  public final RecyclerView rvSearchResultGroupList;

  @NonNull
  public final RecyclerView rvSearchResultLife;

  @NonNull
  public final LittleJasmineTagLayout tlSearchHistory;

  @NonNull
  public final LittleJasmineTextView tvCancel;

  @NonNull
  public final LittleJasmineTextView tvSearchResultContactTitle;

  @NonNull
  public final LittleJasmineTextView tvSearchResultGroupTitle;

  @NonNull
  public final LittleJasmineTextView tvSearchResultLife;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments are
   * stored unchecked, so each must be the matching view from activity_search.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineConstraintLayout clSearchBar, LittleJasmineConstraintLayout clSearchHistory,
      ImageView imageDeleteHistory, LayoutSearchBinding includeSearch,
      NestedScrollView nsvSearchHistory, NestedScrollView nsvSearchResult,
      SmartRefreshLayout refreshLayout, RecyclerView rvSearchResultContactList,
      RecyclerView rvSearchResultGroupList, RecyclerView rvSearchResultLife,
      LittleJasmineTagLayout tlSearchHistory, LittleJasmineTextView tvCancel,
      LittleJasmineTextView tvSearchResultContactTitle,
      LittleJasmineTextView tvSearchResultGroupTitle, LittleJasmineTextView tvSearchResultLife) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchBar = clSearchBar;
    this.clSearchHistory = clSearchHistory;
    this.imageDeleteHistory = imageDeleteHistory;
    this.includeSearch = includeSearch;
    // Makes this binding the container of the included search binding; it has to follow the
    // assignment above, since it passes the field.
    setContainedBinding(this.includeSearch);
    this.nsvSearchHistory = nsvSearchHistory;
    this.nsvSearchResult = nsvSearchResult;
    this.refreshLayout = refreshLayout;
    this.rvSearchResultContactList = rvSearchResultContactList;
    this.rvSearchResultGroupList = rvSearchResultGroupList;
    this.rvSearchResultLife = rvSearchResultLife;
    this.tlSearchHistory = tlSearchHistory;
    this.tvCancel = tvCancel;
    this.tvSearchResultContactTitle = tvSearchResultContactTitle;
    this.tvSearchResultGroupTitle = tvSearchResultGroupTitle;
    this.tvSearchResultLife = tvSearchResultLife;
  }

  /**
   * Abstract so the subclass decides how a new view model is flagged and rebound.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the new view is not added to root, although root still supplies its
   * layout params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root,
   *   boolean attachToRoot)} or {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater inflater)} or {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search instead of inflating a new one.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view coming from activity_search, so the binding the library returns can be
    // cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
