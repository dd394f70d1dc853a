/*
 * Keeps the check-contact row in step with four values: a header letter, a row click listener, a
 * count and a name. Each setter stores its value, ORs in one bit (0x1 to 0x8) and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock and writes only the views
 * whose bit, or the full-rebind bit 0x10, is set. The constructor ends with invalidateAll, so the
 * first pass fills every bound view.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemCheckContactBindingImpl extends ListItemCheckContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_header, 4);
        sViewsWithIds.put(R.id.v_check_contact_item, 5);
        // Three views that receive no value are located by id at indexes 4, 5 and 6. Index 0 is
        // the root, and 1 to 3 are the header, name and count texts written in executeBindings.
        sViewsWithIds.put(R.id.rv_check_contact_item, 6);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemCheckContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must exceed the highest index read, 6, since the private constructor
        // reads bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemCheckContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base parameters in this order: icon 4, recycler 6, count 3, header 1, name
        // 2, plain view 5.
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        // Tags are cleared only on views that receive values; the icon, recycler and plain view
        // are left as mapBindings found them.
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvHeader.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x10, so the first pass sets all three texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (17 == variableId) {
            setFirstLetter((String) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setCount((String) variable);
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
    public void setFirstLetter(@Nullable String FirstLetter) {
        this.mFirstLetter = FirstLetter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit values are local to each class. Here 0x4 is count, and the click listener uses
            // 0x2, whereas the check-contact item row gives the listener 0x1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        java.lang.String firstLetter = mFirstLetter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String count = mCount;
        java.lang.String name = mName;
        // Example: after only setName and setCount, dirtyFlags is 0xC. 0xC & 0x12 and 0xC & 0x11
        // are zero, so the listener and header stay as they were. 0xC & 0x14 = 0x4 and 0xC & 0x18
        // = 0x8, so count and name are rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, count);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, firstLetter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    // flag mapping
    //   flag 0 (0x1L)firstLetter
    //   flag 1 (0x2L)clickListener
    //   flag 2 (0x4L)count
    //   flag 3 (0x8L)name
    //   flag 4 (0x10L)full rebind
    // end
}
