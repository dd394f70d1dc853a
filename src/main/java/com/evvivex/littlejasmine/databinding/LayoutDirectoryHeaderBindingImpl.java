/*
 * Binds a directory header layout whose only bound content is an included search layout. Static
 * tables tell mapBindings where each of the 12 views and the included binding sit in the bindings
 * array. The constructor casts those slots into the base class fields and then marks everything
 * dirty. Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to
 * includeSearch, so the header rebinds whenever the nested search binding does.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivex.littlejasmine.R;

public class LayoutDirectoryHeaderBindingImpl extends LayoutDirectoryHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The search layout is included inside the view at index 1, and its
        // binding is placed at index 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {2},
            new int[] {R.layout.layout_search});
        // These views are found by id rather than by layout tag, and each id maps to its own slot,
        // 3 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.et_search_content, 4);
        sViewsWithIds.put(R.id.cl_call_log, 5);
        sViewsWithIds.put(R.id.icon_call_log, 6);
        sViewsWithIds.put(R.id.tv_call_log, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.cl_group, 9);
        sViewsWithIds.put(R.id.icon_group, 10);
        sViewsWithIds.put(R.id.tv_group, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDirectoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled 12-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDirectoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included search binding is observed as local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[10]
            , (com.evvivex.littlejasmine.databinding.LayoutSearchBinding) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Tags on these views only served to locate them during mapBindings, so they are cleared
        // here.
        this.clContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so once
        // construction ends the flags are 0x2 and a rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. Assigning rather than OR-ing drops any stale
                // 0x1 left by the search child.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately or it would
        // keep showing old values.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in includeSearch counts as pending here too, even when this header's
        // own flags are zero.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same owner as the header.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.evvivex.littlejasmine.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other field id returns false, which
     * leaves no rebind requested.
     */
    private boolean onChangeIncludeSearch(com.evvivex.littlejasmine.databinding.LayoutSearchBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset under the lock so a change that arrives mid-rebind is kept for
        // the next pass. The header has no views of its own to update, so it only runs the child's
        // pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
