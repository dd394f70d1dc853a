/*
 * Binds one grid_item_lift_type item using a two-slot view array. Slot 0 is the root layout and
 * slot 1 is the type-name text; both are reached through binding tags because no view is found by
 * id. The listener and type-name setters set bits 0x1 and 0x4, notify observers and request a
 * rebind. executeBindings then updates the root's listener under mask 0x9 and the text under mask
 * 0xc, and each mask includes the full-refresh bit 0x8.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GridItemLiftTypeBindingImpl extends GridItemLiftTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed, because both bound views are located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    public GridItemLiftTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root 0 and the type-name text 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GridItemLiftTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on both mapped views before the binding takes them over.
        this.tvLifeTypeName.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes the listener and the text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; for example, 4 is
        // the type name.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setLogo((String) variable);
        }
        else if (4 == variableId) {
            setTypeName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setLogo(@Nullable String Logo) {
        this.mLogo = Logo;
    }
    public void setTypeName(@Nullable String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            // Bit 0x4 combines with the full-refresh bit to form the 0xc mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        String typeName = mTypeName;

        // 0x9 is the listener bit 0x1 plus the full-refresh bit 0x8, so a type-name change alone
        // (0x4) skips this step.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is 0x4 | 0x8. A null type name is passed on to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLifeTypeName, typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): logo
        flag 2 (0x4L): typeName
        flag 3 (0x8L): null
    flag mapping end*/
}
