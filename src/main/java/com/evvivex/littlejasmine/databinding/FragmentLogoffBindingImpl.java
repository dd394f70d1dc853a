/*
 * Connects a LogoffViewModel to the log-off form: it reads the view model's passwordComplete flag
 * and its password and passwordConfirm strings, pushes them into the button's enabled state and
 * the two edit texts, and watches those three observables for later changes. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock and redoes only the view updates whose bits are set. The
 * constructor must call invalidateAll so that the first pass reads everything.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

@SuppressWarnings("unchecked")
public class FragmentLogoffBindingImpl extends FragmentLogoffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and stored in these slots of the bindings
        // array; slots 0 to 3 hold the tagged views (root layout, the two edit texts and the
        // button), as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoff_password, 4);
        sViewsWithIds.put(R.id.icon_logoff_password, 5);
        sViewsWithIds.put(R.id.logoff_password_confirm, 6);
        sViewsWithIds.put(R.id.icon_logoff_password_confirm, 7);
        sViewsWithIds.put(R.id.logoff_describe, 8);
        sViewsWithIds.put(R.id.cb_secret, 9);
        sViewsWithIds.put(R.id.tv_usersecret, 10);
        sViewsWithIds.put(R.id.tv_secret, 11);
    }

    public FragmentLogoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each slot 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLogoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding tracks, matching local field ids 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.evvivex.littlejasmine.widget.LittleJasmineButton) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[11]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[10]
            );
        // Tags on the four views taken from tagged slots are reset to null once those views are
        // mapped.
        this.bLogoff.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies inside all three masks in executeBindings (0x10 & 0x19, 0x1a and 0x1c
                // are each nonzero), so every view update runs; plain assignment also replaces the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose pass has not run yet, means the
            // views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this class also passes to notifyPropertyChanged for the view model; any
        // other id is ignored, and false tells the caller the variable is unknown.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.LogoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.LogoffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new view model, or null, makes executeBindings
            // re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so the cases
        // must match those calls: 0 passwordComplete, 1 password, 2 passwordConfirm. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordComplete(androidx.databinding.ObservableBoolean ViewModelPasswordComplete, int fieldId) {
        // Only fieldId 0 (the whole value changed) sets a bit; bit 0 feeds the 0x19 mask and so
        // only the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPasswordCompleteGet = false;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        androidx.databinding.ObservableBoolean viewModelPasswordComplete = null;
        com.evvivex.littlejasmine.viewmodels.LogoffViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;

        // Each inner mask is one observable's bit plus bit 3 (view model) and bit 4 (invalidate
        // all); for example, a password edit sets 0x2, which hits only 0x1a, so only etPassword is
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordComplete
                        viewModelPasswordComplete = viewModel.getPasswordComplete();
                    }
                    // Called even when the observable is null, so a listener left on an earlier
                    // view model's observable is replaced; with no view model the button is
                    // disabled through the default false.
                    updateRegistration(0, viewModelPasswordComplete);


                    if (viewModelPasswordComplete != null) {
                        // read viewModel.passwordComplete.get()
                        viewModelPasswordCompleteGet = viewModelPasswordComplete.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // With no view model or no password field, the edit text is set to null text.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    updateRegistration(2, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bLogoff.setEnabled(viewModelPasswordCompleteGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, viewModelPasswordConfirmGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordComplete
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
