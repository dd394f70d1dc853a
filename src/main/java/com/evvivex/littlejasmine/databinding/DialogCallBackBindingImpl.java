/*
 * Pushes a CallBackDialogViewModel's four observables onto the dialog: isError shows or hides
 * iconError, isLoading shows or hides pbDialog, isSample hides clDialog when true, and title fills
 * tvDialogTitle. A change arrives either through setViewModel or through a registered observable
 * firing onFieldChange, and both paths only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock. It then re-reads only the
 * observables whose group mask is hit, re-registers listeners on them and writes the results to
 * the views.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCallBackBindingImpl extends DialogCallBackBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    /**
     * Maps the root's tree into five view slots, 0 for the root and 1 to 4 for the bound children,
     * before delegating.
     */
    public DialogCallBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the count of observable slots, matching cases 0 to 3 of onFieldChange and
     * the ids given to updateRegistration. Each slot cast must match the view's real type, or
     * construction throws ClassCastException.
     */
    private DialogCallBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
            );
        // Clearing each tag that mapBindings used to find a view leaves that tag free for other
        // use.
        this.clDialog.setTag(null);
        this.iconError.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbDialog.setTag(null);
        this.tvDialogTitle.setTag(null);
        // Records this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in. That bit lies inside every group mask (0x31, 0x32,
     * 0x34, 0x38), so the next executeBindings re-reads all four observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so the caller knows the value was
     * ignored. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every group mask contains, so swapping the model re-reads and
     * re-registers all four observables. A null model leaves every view at the defaults declared
     * in executeBindings. The reference is stored before the flag is raised, so the pass reads the
     * new model.
     */
    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration. A true result lets
     * the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSample((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableBoolean and ObservableField report on set(). It sets the
     * isError bit 0x1; any other id is ignored.
     */
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableBoolean ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSample(androidx.databinding.ObservableBoolean ViewModelIsSample, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isLoading.set(true) sets 0x8, so dirtyFlags is 0x8 here. Only the 0x38 group
     * matches, and pbDialog turns VISIBLE. The error icon, the container and the title are not
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel or an observable is null: icon and progress bar
        // GONE, container VISIBLE, title null.
        int viewModelIsErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsSample = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelTitleGet = null;
        com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel viewModel = mViewModel;
        int viewModelIsSampleViewVISIBLEViewGONE = 0;
        boolean viewModelIsErrorGet = false;
        boolean viewModelIsSampleGet = false;
        boolean viewModelIsLoadingGet = false;

        // 0x3f covers the four observable bits plus the model and invalidate bits, the only bits
        // that can start a read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isError()
                        viewModelIsError = viewModel.isError();
                    }
                    // Re-registers slot 0 on the current observable, dropping the listener on any
                    // previous one, or unregisters it when the value is null. This is what makes
                    // later set() calls reach onFieldChange case 0.
                    updateRegistration(0, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError().get()
                        viewModelIsErrorGet = viewModelIsError.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isError().get() ? View.VISIBLE : View.GONE
                    viewModelIsErrorViewVISIBLEViewGONE = ((viewModelIsErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The test is inverted here: isSample true hides clDialog, while false or a null
            // observable shows it.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSample()
                        viewModelIsSample = viewModel.isSample();
                    }
                    updateRegistration(2, viewModelIsSample);


                    if (viewModelIsSample != null) {
                        // read viewModel.isSample().get()
                        viewModelIsSampleGet = viewModelIsSample.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsSampleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isSample().get() ? View.GONE : View.VISIBLE
                    viewModelIsSampleViewVISIBLEViewGONE = ((viewModelIsSampleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own group bit is in the snapshot, so an unrelated
        // change never resets its visibility or text.
        if ((dirtyFlags & 0x34L) != 0) {

            this.clDialog.setVisibility(viewModelIsSampleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.iconError.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.pbDialog.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null title, from a null model or a null field, shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError()
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isSample()
        flag 3 (0x8L): viewModel.isLoading()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isSample().get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isSample().get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isError().get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isError().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
