/*
 * Binds the change-password layout to a ChangePasswordViewModel that none of its views read. It
 * only fills the typed view fields from the layout and keeps a dirty-flag word whose pass applies
 * nothing. setViewModel stores the model reference, and executeBindings just clears the flags, so
 * this class updates no view.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each non-root view is found by id. The value is its slot in the five-element bindings array,
    // where slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_password_password, 1);
    sViewsWithIds.put(R.id.icon_change_password_password, 2);
    sViewsWithIds.put(R.id.change_password_password_confirm, 3);
    sViewsWithIds.put(R.id.icon_change_password_password_confirm, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    // There are 0 observable slots, which matches onFieldChange returning false for every call.
    super(bindingComponent, root, 0
        , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0]
        , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[1]
        , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[3]
        , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[2]
        , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[4]
        );
    // Clears the tag on the root. The other views were found by id and are left as they are.
    this.changePassword.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the null bit from the flag mapping. It only makes hasPendingBindings true until
        // the next pass clears it.
        mDirtyFlags = 0x2L;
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
    if (32 == variableId) {
      setViewModel((com.evvivex.littlejasmine.viewmodels.ChangePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only: no flag is set, no rebind is requested and no property change is
   * notified.
   */
  public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
