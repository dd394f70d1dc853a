/*
 * Concrete binding for the download-contacts row: setters store a value, set one dirty bit under
 * the instance lock and request a rebind, and executeBindings applies only the changed values. The
 * company logo feeds the company icon and the click listener goes on the download icon. The
 * company name and update date fill two text views that the base class does not expose. The
 * constructor ends with invalidateAll, so the first pass writes every bound view.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemDownloadContactsBindingImpl extends ListItemDownloadContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the name-and-time layout and the update indicator are found by id; they take slots
        // 5 and 6 and receive no bound values.
        sViewsWithIds.put(R.id.ll_name_and_time, 5);
        sViewsWithIds.put(R.id.v_contact_update, 6);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView2;
    /**
     * Slot 3 text view showing the update date; the slot 2 view just above shows the company name.
     */
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView3;

    public ListItemDownloadContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, so index 6 from sViewsWithIds is the highest one the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag on each view that receives a value; the root is tagged by setRootTag.
        this.iconDownloadContactsCompany.setTag(null);
        this.imageDownloadContacts.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) appears in all four masks in executeBindings, so setting it alone
                // rebinds every target.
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
        // Each id matches the notifyPropertyChanged call in its setter: 16 click listener, 1
        // update date, 24 company logo, 3 company name; other ids store nothing and return false.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setUpdateDate((String) variable);
        }
        else if (24 == variableId) {
            setCompanyLogo((String) variable);
        }
        else if (3 == variableId) {
            setCompanyName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // All four setters follow the same steps: write the field, set their bit (0x1, 0x2, 0x4 or
        // 0x8) under the lock, notify, then request a rebind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUpdateDate(@Nullable String UpdateDate) {
        this.mUpdateDate = UpdateDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCompanyLogo(@Nullable String CompanyLogo) {
        this.mCompanyLogo = CompanyLogo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * There are zero observed local fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a setter that runs afterwards sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String updateDate = mUpdateDate;
        java.lang.String companyLogo = mCompanyLogo;
        java.lang.String companyName = mCompanyName;

        // Example: setCompanyLogo plus setCompanyName leave 0xC; 0xC & 0x14 and 0xC & 0x18 are
        // nonzero, so the icon reloads and the name updates, while the 0x11 and 0x12 masks give
        // zero and the listener and date stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
                com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.iconDownloadContactsCompany, companyLogo, null, true, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The listener goes only on the download icon, not on the whole row.
            this.imageDownloadContacts.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, updateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): updateDate
        flag 2 (0x4L): companyLogo
        flag 3 (0x8L): companyName
        flag 4 (0x10L): null
    flag mapping end*/
}
