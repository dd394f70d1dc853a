/*
 * Holds typed references to the resume-tag layout's views: bars, a select-all check box, a sync
 * row, recycler views for tags and contacts, a quick side bar with its tips view, and an included
 * search bar exposed as its own LayoutSearchBinding. A subclass stores the ResumeTagViewModel
 * through setViewModel, and getViewModel reads it back. The inflate and bind overloads all resolve
 * to R.layout.activity_resume_tag. Those without a component use DataBindingUtil's default
 * component.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.ResumeTagViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ActivityResumeTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatCheckBox cbChooseAll;

  @NonNull
  public final LittleJasmineConstraintLayout clContainerHeader;

  /**
   * A binding, not a view: the search bar comes from an included layout and carries its own
   * bindings.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RelativeLayout rlTagContact;

  @NonNull
  public final RecyclerView rvContainerContact;

  @NonNull
  public final RecyclerView rvContainerTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LittleJasmineTextView tvGuideTitle;

  @NonNull
  public final TextView tvSync;

  /**
   * Null until setViewModel runs; getViewModel returns whatever is stored, including null.
   */
  @Bindable
  protected ResumeTagViewModel mViewModel;

  /**
   * Arguments are assigned in order and not checked, so each must be the matching view from
   * activity_resume_tag.
   */
  protected ActivityResumeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatCheckBox cbChooseAll,
      LittleJasmineConstraintLayout clContainerHeader, LayoutSearchBinding includeSearch,
      QuickSideBarTipsView quickSideBarTipsView, QuickSideBarView quickSideBarView,
      RelativeLayout rlSync, RelativeLayout rlTagContact, RecyclerView rvContainerContact,
      RecyclerView rvContainerTag, Toolbar toolbar, LittleJasmineTextView tvGuideTitle,
      TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cbChooseAll = cbChooseAll;
    this.clContainerHeader = clContainerHeader;
    this.includeSearch = includeSearch;
    // Makes this binding the container of the included search binding; it has to follow the
    // assignment above, since it passes the field.
    setContainedBinding(this.includeSearch);
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.rlSync = rlSync;
    this.rlTagContact = rlTagContact;
    this.rvContainerContact = rvContainerContact;
    this.rvContainerTag = rvContainerTag;
    this.toolbar = toolbar;
    this.tvGuideTitle = tvGuideTitle;
    this.tvSync = tvSync;
  }

  /**
   * Abstract; the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ResumeTagViewModel viewModel);

  @Nullable
  public ResumeTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the new view is not added to root, although root still supplies its
   * layout params.
   */
  @NonNull
  public static ActivityResumeTagBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityResumeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTagBinding>inflateInternal(inflater, R.layout.activity_resume_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static ActivityResumeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater inflater)} or {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivityResumeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeTagBinding>inflateInternal(inflater, R.layout.activity_resume_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_resume_tag instead of inflating a new one.
   */
  @NonNull
  public static ActivityResumeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivityResumeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view coming from activity_resume_tag, so the binding the library returns can
    // be cast to this type.
    return (ActivityResumeTagBinding)bind(component, view, R.layout.activity_resume_tag);
  }
}
