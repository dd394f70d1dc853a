/*
 * Concrete binding for the tag row. The constructor maps the layout's views into a four-slot
 * array, hands them to the abstract base and schedules a first bind. setTagName and setVariable
 * set a bit in mDirtyFlags and request a rebind. executeBindings later swaps the flags to zero and
 * writes the tag name into tvTagName if either the tagName bit or the full-refresh bit was set.
 * Each access to mDirtyFlags after construction happens under the object lock.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

/**
 * Slot 0 is the SwipeLayout root, slot 1 the bound tag name, slots 2 and 3 views found by id.
 */
public class ListItemTagBindingImpl extends ListItemTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views that have ids but no bound values, so mapBindings puts
     * ll_delete in slot 2 and cl_tag in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 2);
        sViewsWithIds.put(R.id.cl_tag, 3);
    }

    public ListItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 4, which must cover the
        // highest slot index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        // Clears the tags on the two bound views before setRootTag attaches this binding to the
        // root view.
        this.slTag.setTag(null);
        this.tvTagName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even if setTagName
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; mask 0x3 includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after setTagName or 0x2 after invalidateAll, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is tagName; others return false.
        if (28 == variableId) {
            setTagName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagName(@Nullable String TagName) {
        this.mTagName = TagName;
        synchronized(this) {
            // ORed in, so a pending full refresh (0x2) is kept alongside the tagName bit.
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same tagName id that setVariable accepts.
        notifyPropertyChanged(28);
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
            // Copying and then clearing under the lock means a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = mTagName;
        // Example: after only setTagName, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text
        // is written; after invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, tagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagName
        flag 1 (0x2L): null
    flag mapping end*/
}
