/*
 * Binds four nullable strings (name, phone, first letter and photo URL) onto the views of one
 * directory list row, whose root is a swipe layout. Each setter stores its value, sets one bit of
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and pushes only the changed values to their views. invalidateAll, called last
 * in the constructor, sets one bit that every mask shares, so the first pass writes all four
 * views.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemDirectoryItemBindingImpl extends ListItemDirectoryItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 5 to 9 of the bindings array, so views found only by id still
     * land at a known index for the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 5);
        sViewsWithIds.put(R.id.cl_directory, 6);
        sViewsWithIds.put(R.id.cl_directory_name_and_telephone, 7);
        sViewsWithIds.put(R.id.cb_choose_tag_member, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView3;
    /**
     * Slot 4 text view that shows the phone; the slot 3 view declared just above shows the name,
     * and the base class exposes neither.
     */
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView4;

    public ListItemDirectoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the array length; index 9, the highest slot in sViewsWithIds, is the
        // largest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemDirectoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the slot views in the order the base constructor
        // declares them; slot 0, the swipe layout, is the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on each view that receives a value, after mapping is done; the root is
        // tagged separately by setRootTag.
        this.imageDirectoryItem.setTag(null);
        this.mboundView3 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.slDirectory.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is flag 4, present in every mask in
                // executeBindings (0x18, 0x11, 0x12, 0x14), so this one bit makes all four views
                // rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x10 from invalidateAll, means a change has not yet been
        // applied by executeBindings.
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
        // Routes a generic variable id to its typed setter; each id is the same one that setter
        // passes to notifyPropertyChanged, and a non-String value fails the cast.
        if (31 == variableId) {
            setName((String) variable);
        }
        else if (30 == variableId) {
            setPhone((String) variable);
        }
        else if (17 == variableId) {
            setFirstLetter((String) variable);
        }
        else if (10 == variableId) {
            setPhotoUrl((String) variable);
        }
        else {
            // Unknown ids store nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // The field is written before the flag is set, so a pass that sees the bit also reads the
        // new value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 31 before scheduling the rebind; the other three setters
        // follow the same order with bits 0x2, 0x4 and 0x8.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFirstLetter(@Nullable String FirstLetter) {
        this.mFirstLetter = FirstLetter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (count 0 in the constructor), so this always returns false
     * and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running meanwhile sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String phone = mPhone;
        java.lang.String firstLetter = mFirstLetter;
        java.lang.String photoUrl = mPhotoUrl;

        // Example: after setPhotoUrl alone dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so only
        // the image reloads; 0x8 & 0x11, 0x12 and 0x14 are all zero, so the texts stay untouched.
        if ((dirtyFlags & 0x18L) != 0) {
                com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.imageDirectoryItem, photoUrl, null, true, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The first letter fills the header text view that the base class exposes as tvHeader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, firstLetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): phone
        flag 2 (0x4L): firstLetter
        flag 3 (0x8L): photoUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
