/*
 * Concrete binding for activity_contact_detail. It maps the inflated views into a bindings array,
 * hands them to the abstract parent, and keeps iconHeader showing the view model's photo URL.
 * State lives in mDirtyFlags: setViewModel sets bit 0x2, a change of the watched photoUrl field
 * sets 0x1, and invalidateAll sets 0x4. Each of these requests a rebind. executeBindings then
 * takes the flags under the lock, re-reads viewModel.photoUrl, re-registers the listener on that
 * field, and passes the URL to bindImageFromUrl.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ActivityContactDetailBindingImpl extends ActivityContactDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 is not listed because iconHeader, the one view with a bound expression, is
        // reached through its own binding tag. The constructor clears that tag after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_contact_name, 6);
        sViewsWithIds.put(R.id.tv_contact_join_time, 7);
        sViewsWithIds.put(R.id.tv_contact_info, 8);
        sViewsWithIds.put(R.id.tv_normal_info, 9);
        sViewsWithIds.put(R.id.rv_contact_detail, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
        sViewsWithIds.put(R.id.tv_delete_from_tag, 12);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    public ActivityContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at 0, iconHeader at 1, and the ids mapped above at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the observable viewModel.photoUrl, matching the
        // case in onFieldChange and the updateRegistration(0, ...) call.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[11]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[12]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[9]
            );
        this.iconHeader.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after all fields are set, so the first pass finds every view ready. It
        // replaces the all-ones start value with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because executeBindings tests all three
                // bits with the mask 0x7.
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
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.ContactDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.ContactDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the view model property changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only watched field, so any other slot falls through to false.
            case 0 :
                return onChangeViewModelPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        // 0 means all properties of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a change that arrives while binding
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoUrlGet = null;
        com.evvivex.littlejasmine.viewmodels.ContactDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhotoUrl = null;

        // Any of the three bits triggers the refresh. For example, after setViewModel the flags
        // are 0x2, and 0x2 & 0x7 = 2 is nonzero, so photoUrl is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
                // Moves the slot-0 listener onto the current photoUrl field, or drops it when that
                // is null. After the view model is replaced, changes in the old field no longer
                // mark this binding dirty.
                updateRegistration(0, viewModelPhotoUrl);


                // With a null view model or a null field, the URL stays null and that null is
                // still passed on below.
                if (viewModelPhotoUrl != null) {
                    // read viewModel.photoUrl.get()
                    viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The last three arguments are fixed and passed through unchanged to bindImageFromUrl.
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.iconHeader, viewModelPhotoUrlGet, (java.lang.Integer) null, true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
