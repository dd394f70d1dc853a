/*
 * Concrete binding for the search layout. It keeps the edit text, clear icon and root, and on each
 * rebind it hooks the clear behaviour and the event-bus search to the edit text. setVariable
 * routes numeric ids to the setters, and setEventBus marks its dirty bit and requests a rebind.
 * executeBindings then checks the bits to decide which adapter calls to run.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivex.littlejasmine.R;

public class LayoutSearchBindingImpl extends LayoutSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the clear icon is found by id, at slot 2. The root (slot 0) and the edit text (slot
        // 1) are located by layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_clear, 2);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    public LayoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.etSearchContent.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it alone makes executeBindings run both
                // adapter calls.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false, so the caller knows this layout has no such variable.
        if (18 == variableId) {
            setSearchContent((String) variable);
        }
        else if (27 == variableId) {
            setClear((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setEventBus((org.greenrobot.eventbus.EventBus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchContent(@Nullable String SearchContent) {
        this.mSearchContent = SearchContent;
    }
    @Override
    public void setClear(@Nullable android.view.View.OnClickListener Clear) {
        this.mClear = Clear;
    }
    @Override
    public void setEventBus(@Nullable org.greenrobot.eventbus.EventBus EventBus) {
        // The bus is stored before bit 0x4 is set under the lock, so the rebind that follows reads
        // the new bus.
        this.mEventBus = EventBus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        org.greenrobot.eventbus.EventBus eventBus = mEventBus;
        // Example: after construction the flags are 0x8, so clear runs once here. A later
        // setEventBus on its own gives flags 0x4, which skips clear.
        if ((dirtyFlags & 0x8L) != 0) {
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.clear(this.etSearchContent, this.iconClear);
        }
        // 0xc covers the event-bus bit and the full-invalidate bit. With flags 0x4, the test 0x4 &
        // 0xc is nonzero, so search is rebound with the new bus, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.search(this.etSearchContent, eventBus);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchContent
        flag 1 (0x2L): clear
        flag 2 (0x4L): eventBus
        flag 3 (0x8L): null
    flag mapping end*/
}
