/*
 * Keeps the report edit text and commit button in step with the ReportViewModel through a bit mask
 * of dirty flags. Setting the view model, or a change to its observed report text or completion
 * flag, sets a bit and requests a rebind. executeBindings then copies the mask, resets it to zero
 * under the lock and updates only the views whose bits were set. Observer registrations are
 * refreshed on each rebind, so listeners follow whichever ObservableField and ObservableBoolean
 * the current view model returns.
 */
package com.evvivex.littlejasmine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array mapBindings returns; slots 3 to 6 come from these
        // entries, while slots 0, 1 and 2 (root, edit text, button) are taken without an id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_report_content, 5);
        sViewsWithIds.put(R.id.cl_report_commit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 7 is the array size, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of watched observables: index 0 is viewModel.report and index 1 is
        // viewModel.reportComplete, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineButton) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags used to locate these views while mapping, so the views keep no leftover
        // tag.
        this.bReportCommit.setTag(null);
        this.etReport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with flag 3 (0x8). Both
                // executeBindings masks, 0xd and 0xe, contain 0x8, so both views refresh.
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
        // Only variable id 32 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.ReportViewModel ViewModel) {
        // Stored before flagging so the rebind reads the new value; 0x4 lies in both 0xd and 0xe,
        // so a new view model refreshes both the text and the button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReport((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReportComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.databinding.ObservableField<java.lang.String> ViewModelReport, int fieldId) {
        // Field id 0 stands for the observable's whole value, as when set() is called on it; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportComplete(androidx.databinding.ObservableBoolean ViewModelReportComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing under the same lock means a change that arrives after this point
            // sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportGet = null;
        com.evvivex.littlejasmine.viewmodels.ReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelReportComplete = null;
        boolean viewModelReportCompleteGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReport = null;

        // 0xf covers all four flags; when none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is report 0x1 plus viewModel 0x4 plus full refresh 0x8, so a change to
                // reportComplete alone (0x2) skips reading the text.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.report
                            viewModelReport = viewModel.getReport();
                        }
                        // Runs even when the value is null, so the listener at index 0 moves off a
                        // field the current view model no longer returns.
                        updateRegistration(0, viewModelReport);

                        if (viewModelReport != null) {
                            // read viewModel.report.get()
                            viewModelReportGet = viewModelReport.get();
                        }
                }
                // 0xe is reportComplete 0x2 plus 0x4 plus 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reportComplete
                            viewModelReportComplete = viewModel.getReportComplete();
                        }
                        updateRegistration(1, viewModelReportComplete);

                        if (viewModelReportComplete != null) {
                            // read viewModel.reportComplete.get()
                            viewModelReportCompleteGet = viewModelReportComplete.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its reportComplete is null, the value stays at its default of
            // false, which disables the button.
            this.bReportCommit.setEnabled(viewModelReportCompleteGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only when a text bit is set, so a change to reportComplete alone leaves the
            // edit text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReport, viewModelReportGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.report
        flag 1 (0x2L): viewModel.reportComplete
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
