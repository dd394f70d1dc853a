/*
 * Connects the settings layout's views to the fields declared by FragmentSettingBinding, but
 * writes no values to them. The constructor maps a 23-slot bindings array, passes each typed view
 * to the parent constructor, clears the root's tag and marks the binding dirty. executeBindings
 * then only clears the dirty bits. setViewModel stores the model without requesting anything, and
 * no observable is ever registered, so changes in the model never cause a rebind.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id, in slots 1 to 22; slot 0 holds the root
     * LinearLayoutCompat.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_commonly, 3);
        sViewsWithIds.put(R.id.cl_download_contacts, 4);
        sViewsWithIds.put(R.id.v_contact_update, 5);
        sViewsWithIds.put(R.id.icon_right, 6);
        sViewsWithIds.put(R.id.cl_backup_contacts, 7);
        sViewsWithIds.put(R.id.cl_backup_restore, 8);
        sViewsWithIds.put(R.id.cl_read_contacts, 9);
        sViewsWithIds.put(R.id.cl_resume_contacts, 10);
        sViewsWithIds.put(R.id.cl_resume_tag, 11);
        sViewsWithIds.put(R.id.ll_tool, 12);
        sViewsWithIds.put(R.id.cl_repeat_check, 13);
        sViewsWithIds.put(R.id.cl_font_size, 14);
        sViewsWithIds.put(R.id.cl_report, 15);
        sViewsWithIds.put(R.id.cl_clean_local_contacts, 16);
        sViewsWithIds.put(R.id.ll_other, 17);
        sViewsWithIds.put(R.id.cl_change_password, 18);
        sViewsWithIds.put(R.id.cl_log_off, 19);
        sViewsWithIds.put(R.id.cl_secret, 20);
        sViewsWithIds.put(R.id.cl_privacy, 21);
        sViewsWithIds.put(R.id.tv_logout, 22);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the root plus the 22 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed; the slot in each cast must
        // match the index given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[18]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[16]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[14]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[19]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[21]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[13]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[15]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[10]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[11]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[20]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[22]
            , (android.view.View) bindings[5]
            );
        // The parent declares no field for slot 0, so the root is kept here, and its tag is
        // cleared once mapping is done.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1 in the mapping below, the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled; other ids return false, and a non-null value of another
        // type fails the cast.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.SettingViewModel ViewModel) {
        // Only stores the model for getViewModel: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change can arrive, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, but no view depends on it, so a
            // pass has no effect beyond making hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
