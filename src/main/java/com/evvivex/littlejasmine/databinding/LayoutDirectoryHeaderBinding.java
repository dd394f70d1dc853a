/*
 * Gives typed access to the views of layout_directory_header. These are a search area, group and
 * call-log rows with their icons and labels, a container, a plain view and an included search
 * layout, each held in a final field. The class declares no bound variables, so callers use it
 * only to reach views. Every inflate and bind method resolves against
 * R.layout.layout_directory_header, using the default binding component or a supplied one.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class LayoutDirectoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineConstraintLayout clCallLog;

  @NonNull
  public final LittleJasmineConstraintLayout clContainer;

  @NonNull
  public final LittleJasmineConstraintLayout clGroup;

  @NonNull
  public final LittleJasmineConstraintLayout clSearch;

  @NonNull
  public final LittleJasmineTextView etSearchContent;

  @NonNull
  public final LittleJasmineImageView iconCallLog;

  @NonNull
  public final LittleJasmineImageView iconGroup;

  /**
   * A nested binding for the included search layout rather than a single view; the search views
   * themselves are reached through its own fields.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final LittleJasmineTextView tvCallLog;

  @NonNull
  public final LittleJasmineTextView tvGroup;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes each view already located by the subclass, in the same order as the fields are declared.
   */
  protected LayoutDirectoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineConstraintLayout clCallLog, LittleJasmineConstraintLayout clContainer,
      LittleJasmineConstraintLayout clGroup, LittleJasmineConstraintLayout clSearch,
      LittleJasmineTextView etSearchContent, LittleJasmineImageView iconCallLog,
      LittleJasmineImageView iconGroup, LayoutSearchBinding includeSearch,
      LittleJasmineTextView tvCallLog, LittleJasmineTextView tvGroup, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallLog = clCallLog;
    this.clContainer = clContainer;
    this.clGroup = clGroup;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.iconCallLog = iconCallLog;
    this.iconGroup = iconGroup;
    this.includeSearch = includeSearch;
    // Links the included binding to this one so that its rebind requests are routed through this
    // binding. The call reads the field, so it must follow the assignment above.
    setContainedBinding(this.includeSearch);
    this.tvCallLog = tvCallLog;
    this.tvGroup = tvGroup;
    this.view = view;
  }

  @NonNull
  public static LayoutDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDirectoryHeaderBinding>inflateInternal(inflater, R.layout.layout_directory_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<LayoutDirectoryHeaderBinding>inflateInternal(inflater, R.layout.layout_directory_header, null, false, component);
  }

  public static LayoutDirectoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDirectoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is what makes the
    // cast to LayoutDirectoryHeaderBinding valid.
    return (LayoutDirectoryHeaderBinding)bind(component, view, R.layout.layout_directory_header);
  }
}
