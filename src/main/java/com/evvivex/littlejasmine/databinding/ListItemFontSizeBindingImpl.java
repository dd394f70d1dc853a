/*
 * Concrete binding for the font-size row: it writes name and phone into two private text views and
 * the first letter into tvHeader, and attaches the click listener to the root layout. Each setter
 * stores its value, sets one bit of mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings consumes and clears the bits and touches only the views whose bit is set. The
 * bit numbering belongs to this class alone, so name is 0x4 here.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemFontSizeBindingImpl extends ListItemFontSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the name-and-telephone layout is found by id, in slot 4; it receives no value.
        sViewsWithIds.put(R.id.cl_font_size_name_and_telephone, 4);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView2;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView3;

    public ListItemFontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, which covers the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes clFontSizeNameAndTelephone and slot 1 becomes tvHeader; no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        // Slot 0 is the root layout, kept so the click listener can be set on the whole row.
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this single value rebinds
                // all four targets.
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
        // Each id matches the one its setter notifies: 17 first letter, 16 listener, 31 name, 30
        // phone; other ids yield false.
        if (17 == variableId) {
            setFirstLetter((String) variable);
        }
        else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setName((String) variable);
        }
        else if (30 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstLetter(@Nullable String FirstLetter) {
        // The field is written before the flag, so a pass that sees the bit also sees the value;
        // the other setters use 0x2, 0x4 and 0x8 the same way.
        this.mFirstLetter = FirstLetter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent setter's bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstLetter = mFirstLetter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String name = mName;
        java.lang.String phone = mPhone;

        // Example: setName alone leaves 0x4, and only the 0x14 mask matches, so only the name text
        // is rewritten and the listener is not reattached.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, firstLetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstLetter
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): name
        flag 3 (0x8L): phone
        flag 4 (0x10L): null
    flag mapping end*/
}
