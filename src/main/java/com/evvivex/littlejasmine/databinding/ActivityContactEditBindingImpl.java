/*
 * Concrete binding for activity_contact_edit. It maps the inflated views into a bindings array,
 * passes them to the abstract parent, and keeps iconHeader in step with ContactEditViewModel's
 * photoUrl field. Three dirty bits drive the work: 0x1 when the watched photoUrl field changes,
 * 0x2 from setViewModel, and 0x4 from invalidateAll. Each path requests a rebind, and
 * executeBindings re-reads the URL, moves the field listener, and calls bindImageFromUrl whenever
 * any of the bits is set.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ActivityContactEditBindingImpl extends ActivityContactEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 is absent because iconHeader, the view with a bound expression, is located
        // through its binding tag rather than through this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.rv_contact_detail, 6);
        sViewsWithIds.put(R.id.cl_add, 7);
        sViewsWithIds.put(R.id.icon_add, 8);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    public ActivityContactEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root at 0, iconHeader at 1, and the seven mapped ids at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContactEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the observable viewModel.photoUrl, which
        // onFieldChange and updateRegistration(0, ...) both use.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[5]
            );
        this.iconHeader.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled first pass sees all views. It
        // replaces the all-ones start value with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone forces a full refresh, since executeBindings checks the mask
                // 0x7.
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
        // Any id other than the view model's returns false, meaning this layout has no such
        // variable.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.ContactEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.ContactEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit records that the view model itself was replaced, so the photoUrl field
            // is looked up anew.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        // Observers of this binding hear of the property change first, and then executeBindings is
        // scheduled.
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
            // Copying and clearing under the lock lets a change that arrives mid-pass leave bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoUrlGet = null;
        com.evvivex.littlejasmine.viewmodels.ContactEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhotoUrl = null;

        // Any of the three bits forces the refresh. For example, a photoUrl change leaves flags
        // 0x1, and 0x1 & 0x7 = 1 is nonzero, so the new value is read and shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                }
                // Re-points the slot-0 listener at the current photoUrl field, or removes it when
                // that is null, so an old view model's field stops driving this binding.
                updateRegistration(0, viewModelPhotoUrl);


                // A null view model or a null field leaves the URL null, and that null still
                // reaches bindImageFromUrl below.
                if (viewModelPhotoUrl != null) {
                    // read viewModel.photoUrl.get()
                    viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The trailing arguments are constants passed straight through to bindImageFromUrl.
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
