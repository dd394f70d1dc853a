/*
 * Declares the typed view holder for the fragment_directory layout. Its fields are an app bar with
 * a toolbar, call-log and group rows with icons and labels, a RecyclerView, a quick side bar with
 * its tips view, a search section held as its own LayoutSearchBinding, and a DirectoryViewModel.
 * The inflate overloads create the tree from the layout, and the bind overloads wrap an existing
 * one. Both go through ViewDataBinding, which supplies the concrete subclass and its setViewModel.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.DirectoryViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineConstraintLayout clCallLog;

  @NonNull
  public final LittleJasmineConstraintLayout clContainer;

  @NonNull
  public final LittleJasmineConstraintLayout clGroup;

  @NonNull
  public final LittleJasmineImageView iconCallLog;

  @NonNull
  public final LittleJasmineImageView iconGroup;

  /**
   * A nested binding for the included search layout rather than a plain view, so the search
   * section's own fields are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvCallLog;

  @NonNull
  public final LittleJasmineTextView tvGroup;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected DirectoryViewModel mViewModel;

  /**
   * Each field is assigned once in parameter order, which must match the subclass's casts.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineConstraintLayout clCallLog,
      LittleJasmineConstraintLayout clContainer, LittleJasmineConstraintLayout clGroup,
      LittleJasmineImageView iconCallLog, LittleJasmineImageView iconGroup,
      LayoutSearchBinding includeSearch, QuickSideBarTipsView quickSideBarTipsView,
      QuickSideBarView quickSideBarView, RecyclerView rvContainer, Toolbar toolbar,
      LittleJasmineTextView tvCallLog, LittleJasmineTextView tvGroup, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clCallLog = clCallLog;
    this.clContainer = clContainer;
    this.clGroup = clGroup;
    this.iconCallLog = iconCallLog;
    this.iconGroup = iconGroup;
    this.includeSearch = includeSearch;
    // Marks this binding as the container of the search binding, so a rebind requested by the
    // search binding is routed through this one. It reads includeSearch, so it must come after the
    // assignment above.
    setContainedBinding(this.includeSearch);
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.rvContainer = rvContainer;
    this.toolbar = toolbar;
    this.tvCallLog = tvCallLog;
    this.tvGroup = tvGroup;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable DirectoryViewModel viewModel);

  @Nullable
  public DirectoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form. With attachToRoot true the tree is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_directory. The cast in the two-argument form
   * depends on that.
   */
  public static FragmentDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
  }
}
