/*
 * Binds the report layout to a ReportViewModel. It holds final references to the layout's app bar,
 * toolbar, two constraint containers, edit text and commit button, plus a view model slot that a
 * subclass fills through setViewModel. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with R.layout.activity_report. Each one returns an instance whose view
 * fields already point at the laid-out widgets, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.ReportViewModel;
import com.evvivex.littlejasmine.widget.LittleJasmineButton;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineEditText;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LittleJasmineButton bReportCommit;

  @NonNull
  public final LittleJasmineConstraintLayout clReportCommit;

  @NonNull
  public final LittleJasmineConstraintLayout clReportContent;

  @NonNull
  public final LittleJasmineEditText etReport;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch; the widget
   * arguments are stored unchecked, so each must be the matching view from activity_report.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LittleJasmineButton bReportCommit,
      LittleJasmineConstraintLayout clReportCommit,
      LittleJasmineConstraintLayout clReportContent, LittleJasmineEditText etReport, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bReportCommit = bReportCommit;
    this.clReportCommit = clReportCommit;
    this.clReportContent = clReportContent;
    this.etReport = etReport;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass decides how a new view model marks itself dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the new view is not added to root, although root still supplies its
   * layout params.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater inflater)} or {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_report instead of inflating a new one.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #bind(View view)}
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view coming from activity_report, so the binding the library returns can be
    // cast to this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
