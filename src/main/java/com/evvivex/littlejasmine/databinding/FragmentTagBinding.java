/*
 * Gives code typed access to the views of the fragment_tag layout: an app bar, a toolbar, an add
 * icon and a tag list, each held in a final field. It also holds a CreateTagViewModel variable,
 * which subclasses must store through setViewModel. Every inflate overload ends in inflateInternal
 * keyed by R.layout.fragment_tag, using either the default binding component or one the caller
 * supplies. bind instead wraps a view that was already inflated from that layout. The overloads
 * without a component argument are the ones to call, because the component-taking forms are
 * deprecated.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.CreateTagViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;

public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineImageView iconAdd;

  @NonNull
  public final RecyclerView rvMyTag;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CreateTagViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is passed straight to the
   * base; FragmentTagBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineImageView iconAdd, RecyclerView rvMyTag, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.iconAdd = iconAdd;
    this.rvMyTag = rvMyTag;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CreateTagViewModel viewModel);

  @Nullable
  public CreateTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, null, false, component);
  }

  public static FragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for this view, which
    // is why the cast to FragmentTagBinding is expected to hold.
    return (FragmentTagBinding)bind(component, view, R.layout.fragment_tag);
  }
}
