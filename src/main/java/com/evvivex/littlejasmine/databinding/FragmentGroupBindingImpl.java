/*
 * Fills the fragment_group binding and keeps the company row in step with a GroupViewModel: its
 * companyName observable drives an unnamed text view, and its companyLogo observable drives the
 * company icon through bindImageFromUrl. Changes come in through setViewModel or through
 * observable callbacks routed by onFieldChange; each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags, re-reads only the chains whose bits are
 * set, and re-registers the observables so later changes are still seen.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class FragmentGroupBindingImpl extends FragmentGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views mapped by id only; slots 0–2 hold the root and the views with expressions, which
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_company, 5);
        sViewsWithIds.put(R.id.rv_group, 6);
    }
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView2;

    public FragmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for viewModel.companyName and 1 for viewModel.companyLogo.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.iconGroupCompany.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The company name text view has no id, so this private field is the only reference to it.
        this.mboundView2 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the 0x8 'all' bit alone is enough, because both the name mask and the
                // logo mask include it.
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
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.GroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as changed, which makes the next pass re-read and
            // re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        // 32 is the viewModel variable id; notifying lets anything observing this binding see the
        // new model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the updateRegistration calls in executeBindings.
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside the logo mask 0xe, so a logo change redraws the
                    // icon but not the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyLogo = null;
        com.evvivex.littlejasmine.viewmodels.GroupViewModel viewModel = mViewModel;
        java.lang.String viewModelCompanyLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;

        // 0xf covers every flag, so a pass with nothing dirty skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name (0x1) | viewModel (0x4) | all (0x8). For example, if only the logo
            // changed (0x2), then 0x2 & 0xd is 0 and the name is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
                    // Moves slot 0's listener to the current observable; with a null model the
                    // slot ends up unregistered and the text stays null.
                    updateRegistration(0, viewModelCompanyName);


                    if (viewModelCompanyName != null) {
                        // read viewModel.companyName.get()
                        viewModelCompanyNameGet = viewModelCompanyName.get();
                    }
            }
            // 0xe is logo (0x2) | viewModel (0x4) | all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyLogo
                        viewModelCompanyLogo = viewModel.getCompanyLogo();
                    }
                    updateRegistration(1, viewModelCompanyLogo);


                    if (viewModelCompanyLogo != null) {
                        // read viewModel.companyLogo.get()
                        viewModelCompanyLogoGet = viewModelCompanyLogo.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or logo passes a null url; the remaining arguments are fixed constants.
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.iconGroupCompany, viewModelCompanyLogoGet, (java.lang.Integer) null, true, 0);
        }
        // Uses the same mask as the read, so the text is set only when viewModelCompanyNameGet was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCompanyNameGet);
        }
    }
    /**
     * Starts all-ones so hasPendingBindings is true before the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyName
        flag 1 (0x2L): viewModel.companyLogo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/
}
