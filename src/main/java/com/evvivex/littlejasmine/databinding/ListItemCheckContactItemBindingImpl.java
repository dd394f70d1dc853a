/*
 * Updates the check-contact item row from two values: a click listener on the root layout and the
 * name text. setClickListener marks bit 0x1 and setName marks 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes only what is marked, with
 * 0x4 standing for the full rebind that invalidateAll sets.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemCheckContactItemBindingImpl extends ListItemCheckContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain view is located by id at index 2. Index 0 is the root layout and index 1 the
        // name text, so mapBindings needs three slots.
        sViewsWithIds.put(R.id.v_check_contact_item, 2);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemCheckContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCheckContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets both the listener and the name, each null if never given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only ids 16 and 31 are accepted. The header-letter id 17, which the other two rows take,
        // returns false here.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings clearing the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this reset marks the fresh flags and is applied in a later
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String name = mName;
        // With the full-rebind bit 0x4, both tests pass (0x4 & 0x5 and 0x4 & 0x6). After only
        // setName, 0x2 & 0x5 is zero, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    // flag mapping
    //   flag 0 (0x1L)clickListener
    //   flag 1 (0x2L)name
    //   flag 2 (0x4L)full rebind
    // end
}
