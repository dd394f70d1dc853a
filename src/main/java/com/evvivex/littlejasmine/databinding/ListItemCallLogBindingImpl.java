/*
 * Keeps a call-log list row in step with six values: a header letter, click and long-click
 * listeners, a call date, a contact name and a call type. Each setter stores its value, sets its
 * own bit in mDirtyFlags and calls requestRebind. executeBindings later copies and clears those
 * bits under the object lock, then pushes only the marked values into the views. Bit 0x40 stands
 * for a full rebind; invalidateAll sets it, so the first pass after construction writes every
 * view.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemCallLogBindingImpl extends ListItemCallLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header icon is located by its id and stored at index 5 of the six-slot bindings
        // array. Slots 0 to 4 hold the views that the constructor reads by position and whose tags
        // it later clears.
        sViewsWithIds.put(R.id.icon_header, 5);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemCallLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 views. The private
        // constructor then casts each slot to its widget type, so a slot holding another view type
        // fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemCallLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. Slots 5, 2, 3 and 1 become the base class's icon and three text views.
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on, then setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCallLogName.setTag(null);
        this.tvCallLogType.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Without this, views would stay blank until some setter ran. With it, the first pass
        // writes null texts and listeners for any value never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        else if (8 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (2 == variableId) {
            setCallDate((String) variable);
        }
        else if (25 == variableId) {
            setContactName((String) variable);
        }
        else if (13 == variableId) {
            setCallLogType((String) variable);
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
        // Informs property listeners first. requestRebind then schedules executeBindings instead
        // of touching the view now, so several setter calls in a row share one pass.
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
    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallDate(@Nullable String CallDate) {
        this.mCallDate = CallDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContactName(@Nullable String ContactName) {
        this.mContactName = ContactName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallLogType(@Nullable String CallLogType) {
        this.mCallLogType = CallLogType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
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
            // Copying and resetting under one lock means a setter racing with this pass sets bits
            // in the fresh mDirtyFlags and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstLetter = mFirstLetter;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        java.lang.String callDate = mCallDate;
        java.lang.String contactName = mContactName;
        java.lang.String callLogType = mCallLogType;
        // Each test pairs one value's bit with 0x40. For example, after only setCallDate,
        // dirtyFlags is 0x8. 0x8 & 0x48 is nonzero, so mboundView4 gets the date, while 0x8 masked
        // with 0x50, 0x60, 0x41, 0x42 and 0x44 gives zero, so no other view is touched.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView0.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, callDate);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallLogName, contactName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallLogType, callLogType);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, firstLetter);
        }
    }
}
// dirty flag
// flag mapping
//   flag 0 (0x1L)firstLetter
//   flag 1 (0x2L)clickListener
//   flag 2 (0x4L)longClickListener
//   flag 3 (0x8L)callDate
//   flag 4 (0x10L)contactName
//   flag 5 (0x20L)callLogType
//   flag 6 (0x40L)full rebind
// end
