/*
 * Keeps three text views of the simple dialog in step with the title, rightAction and leftAction
 * observable strings of a SimpleDialogViewModel. Setting the model, or a change in one of those
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears the bits, re-reads only the fields whose bits are set, and pushes the strings into the
 * views. Listeners on the three ObservableFields are registered during that pass, so field changes
 * reach onFieldChange only after a pass has run with the model set. Every access to mDirtyFlags is
 * guarded by the instance lock.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout;

public class DialogSimpleLinkBindingImpl extends DialogSimpleLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with no binding expression are located by id. The values are their slots in the
    // bindings array, after slots 0 to 3, which hold the root and the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_simple_dialog_content, 4);
    sViewsWithIds.put(R.id.v_simple_dialog_h, 5);
    sViewsWithIds.put(R.id.v_simple_dialog_v, 6);
  }

  @NonNull
  private final LittleJasmineConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10 before any
   * binding runs.
   */
  private long mDirtyFlags = -1;

  public DialogSimpleLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogSimpleLinkBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    // 3 is the number of observable slots: 0 is title, 1 is rightAction and 2 is leftAction,
    // matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSimpleDialogLeftAction.setTag(null);
    this.tvSimpleDialogRightAction.setTag(null);
    this.tvSimpleDialogTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone makes every mask in executeBindings match, so all three views are refreshed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is accepted, and it is taken as the model. Any other id returns false
    // and leaves the binding unchanged.
    if (32 == variableId) {
      setViewModel((com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in all three masks (0x19, 0x1a and 0x1c), so a new model re-reads and
        // re-registers all three fields. notifyPropertyChanged then tells observers of this
        // binding that the model changed.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRightAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelLeftAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // fieldId 0 signals that the whole value changed. Only then is bit 0x1 set and true returned,
    // which lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRightAction(androidx.databinding.ObservableField<java.lang.String> ViewModelRightAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLeftAction(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change that arrives during the
      // pass sets fresh bits and triggers a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel viewModel = mViewModel;
    java.lang.String viewModelRightAction = null;
    java.lang.String viewModelLeftAction = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRightAction1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLeftAction1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: a title change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are
      // zero, so only the title is re-read and set.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle1 = viewModel.getTitle();
        }
        // Runs even when the field is null, so the listener on a previous model's title is dropped
        // when the model is replaced or cleared.
        updateRegistration(0, viewModelTitle1);

        if (viewModelTitle1 != null) {
          // read viewModel.title.get()
          viewModelTitle = viewModelTitle1.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.rightAction
          viewModelRightAction1 = viewModel.getRightAction();
        }
        updateRegistration(1, viewModelRightAction1);

        if (viewModelRightAction1 != null) {
          // read viewModel.rightAction.get()
          viewModelRightAction = viewModelRightAction1.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.leftAction
          viewModelLeftAction1 = viewModel.getLeftAction();
        }
        updateRegistration(2, viewModelLeftAction1);

        if (viewModelLeftAction1 != null) {
          // read viewModel.leftAction.get()
          viewModelLeftAction = viewModelLeftAction1.get();
        }
      }
    }
    // A null model or a null field leaves the string null, and that null is passed on to setText
    // as is.
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogLeftAction, viewModelLeftAction);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogRightAction, viewModelRightAction);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogTitle, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.rightAction
      flag 2 (0x4L): viewModel.leftAction
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
