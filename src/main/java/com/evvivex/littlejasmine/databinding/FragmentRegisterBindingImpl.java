/*
 * Keeps the register screen's views in step with a RegisterViewModel through the androidx data
 * binding library. The constructor maps the inflated layout into typed view references and marks
 * everything dirty. setViewModel and the nine observable-change handlers each OR one bit into
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and writes
 * only the views whose inputs changed. The text fields take their text from the model's string
 * observables, and the get-code view takes its enabled state and label from two more. The register
 * button is enabled only when three boolean observables are all true, and every read or write of
 * mDirtyFlags happens under the object's lock.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.BR;
import com.evvivex.littlejasmine.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: slots 7 to 16 are views that carry only an
     * id, while the root at slot 0 and the views in slots 1 to 6 are located from their layout
     * tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.register_telephony, 7);
        sViewsWithIds.put(R.id.icon_register_telephony, 8);
        sViewsWithIds.put(R.id.register_code, 9);
        sViewsWithIds.put(R.id.register_password, 10);
        sViewsWithIds.put(R.id.icon_register_password, 11);
        sViewsWithIds.put(R.id.register_password_confirm, 12);
        sViewsWithIds.put(R.id.icon_register_password_confirm, 13);
        sViewsWithIds.put(R.id.cb_secret, 14);
        sViewsWithIds.put(R.id.tv_usersecret, 15);
        sViewsWithIds.put(R.id.tv_secret, 16);
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root, the six tagged views and the ten id-only views listed
        // above; the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields this binding can watch, matching the
        // registration ids 0 to 8 used in executeBindings and onFieldChange. Each cast reads a
        // fixed slot, so these slot numbers must agree with sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 9
                , (com.evvivex.littlejasmine.widget.LittleJasmineButton) bindings[6]
                , (android.widget.CheckBox) bindings[14]
                , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[1]
                , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[4]
                , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[5]
                , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[2]
                , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[11]
                , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[13]
                , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[8]
                , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0]
                , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[9]
                , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[10]
                , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[12]
                , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[7]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[16]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[15]
        );
        // Clears the tags that mapBindings read, so the views no longer carry the layout's binding
        // markers.
        this.bRegister.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etVerificationCode.setTag(null);
        this.register.setTag(null);
        this.tvRegisterGetCode.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, so every view gets an initial value even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x400 (flag 10) is set, but it lies inside every mask tested in
            // executeBindings (0x649, 0x602, 0x604, 0x610, 0x620, 0x680, 0x700), so the next pass
            // rereads every observable and writes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled; any other id leaves the binding unchanged and returns
        // false, and a non-null value of another type fails the cast.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the model sets bit 0x200, which is inside every mask, so the next pass rereads and
     * re-registers the observables from the new model. With a null model every observable stays
     * null, so the text views get null and both enabled states become false.
     */
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration in executeBindings: 0 is accountComplete, 1 is account, and so on up to 8
     * for passwordConfirm. Returning true means a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanSendVerificationCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCodeComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSendVerificationCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a BR._all notification, meaning the whole
     * value changed, sets the field's dirty bit and returns true, and any other field id is
     * ignored. Bit 0x1 is part of mask 0x649, so this change recomputes the register button.
     */
    private boolean onChangeViewModelAccountComplete(androidx.databinding.ObservableBoolean ViewModelAccountComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the account text (mask 0x602).
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the get-code enabled state (mask 0x604).
     */
    private boolean onChangeViewModelCanSendVerificationCode(androidx.databinding.ObservableBoolean ViewModelCanSendVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 joins the other two completion bits in mask 0x649, so the button state is
     * recomputed.
     */
    private boolean onChangeViewModelVerificationCodeComplete(androidx.databinding.ObservableBoolean ViewModelVerificationCodeComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the get-code label text (mask 0x610).
     */
    private boolean onChangeViewModelSendVerificationCode(androidx.databinding.ObservableField<String> ViewModelSendVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the verification-code text (mask 0x620).
     */
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in mask 0x649, so the button state is recomputed.
     */
    private boolean onChangeViewModelPasswordComplete(androidx.databinding.ObservableBoolean ViewModelPasswordComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns only the password text (mask 0x680).
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns only the password-confirm text (mask 0x700).
     */
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * It takes a snapshot of the dirty bits and clears them under the lock, so a change reported
     * while this runs sets fresh bits and causes another pass instead of being lost. Only blocks
     * whose mask meets the snapshot do work. The method also adds its own bits, 0x800 to 0x4000,
     * to the local copy to record which branch of the && chain was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelPasswordComplete = null;
        boolean viewModelPasswordCompleteGet = false;
        androidx.databinding.ObservableBoolean viewModelAccountComplete = null;
        boolean viewModelAccountCompleteGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        androidx.databinding.ObservableBoolean viewModelVerificationCodeComplete = null;
        boolean viewModelVerificationCodeCompleteGet = false;
        // The model is read once; if it is null, every observable below stays null and its value
        // keeps the default false or null.
        com.evvivex.littlejasmine.viewmodels.RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanSendVerificationCode = null;
        boolean viewModelCanSendVerificationCodeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendVerificationCode = null;
        java.lang.String viewModelSendVerificationCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        java.lang.String viewModelVerificationCodeGet = null;

        // 0x7ff covers bits 0 to 10, which are all the bits that can be set from outside; bits
        // from 0x800 up are only added inside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The button value is accountComplete && verificationCodeComplete && passwordComplete,
            // so accountComplete is read first and decides whether the later two are read at all.
            if ((dirtyFlags & 0x649L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountComplete
                        viewModelAccountComplete = viewModel.getAccountComplete();
                    }
                    // Registers the observable under local id 0 so its changes reach
                    // onFieldChange; passing null when there is no model drops any earlier
                    // registration for that id.
                    updateRegistration(0, viewModelAccountComplete);

                    if (viewModelAccountComplete != null) {
                        viewModelAccountCompleteGet = viewModelAccountComplete.get();
                    }


                    // Records the branch: 0x1000 when accountComplete is true, 0x800 otherwise.
                    // Example: with accountComplete false, only 0x800 is added, so the 0x1000
                    // block below is skipped and verificationCodeComplete is never read.
                    if((dirtyFlags & 0x649L) != 0) {
                        if(viewModelAccountCompleteGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
                // Each of the following blocks reads one observable only when its own bit, the
                // model bit 0x200 or the full-refresh bit 0x400 is set. It registers that
                // observable under its local id and keeps the current value for the write phase.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.account
                            viewModelAccount = viewModel.getAccount();
                        }
                        updateRegistration(1, viewModelAccount);

                        if (viewModelAccount != null) {
                            viewModelAccountGet = viewModelAccount.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canSendVerificationCode
                            viewModelCanSendVerificationCode = viewModel.getCanSendVerificationCode();
                        }
                        updateRegistration(2, viewModelCanSendVerificationCode);

                        if (viewModelCanSendVerificationCode != null) {
                            viewModelCanSendVerificationCodeGet = viewModelCanSendVerificationCode.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendVerificationCode
                            viewModelSendVerificationCode = viewModel.getSendVerificationCode();
                        }
                        updateRegistration(4, viewModelSendVerificationCode);

                        if (viewModelSendVerificationCode != null) {
                            viewModelSendVerificationCodeGet = viewModelSendVerificationCode.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verificationCode
                            viewModelVerificationCode = viewModel.getVerificationCode();
                        }
                        updateRegistration(5, viewModelVerificationCode);

                        if (viewModelVerificationCode != null) {
                            viewModelVerificationCodeGet = viewModelVerificationCode.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(7, viewModelPassword);

                        if (viewModelPassword != null) {
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordConfirm
                            viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                        }
                        updateRegistration(8, viewModelPasswordConfirm);

                        if (viewModelPasswordConfirm != null) {
                            viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                        }
                }
        }

        // This block runs only when accountComplete was true, so verificationCodeComplete is read
        // and registered under local id 3 just as && would short-circuit.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verificationCodeComplete
                    viewModelVerificationCodeComplete = viewModel.getVerificationCodeComplete();
                }
                updateRegistration(3, viewModelVerificationCodeComplete);

                if (viewModelVerificationCodeComplete != null) {
                    viewModelVerificationCodeCompleteGet = viewModelVerificationCodeComplete.get();
                }
        }

        // The variable is reused to hold accountComplete && verificationCodeComplete, and then bit
        // 0x4000 marks true and 0x2000 marks false. Example: account true and code false give
        // false and add 0x2000, so passwordComplete is skipped and the button ends disabled.
        if ((dirtyFlags & 0x649L) != 0) {


                // read viewModel.accountComplete && viewModel.verificationCodeComplete
                viewModelVerificationCodeCompleteGet = ((viewModelAccountCompleteGet)) && (viewModelVerificationCodeCompleteGet);
            if((dirtyFlags & 0x649L) != 0) {
                if(viewModelVerificationCodeCompleteGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // passwordComplete is read and registered under local id 6 only when the first two
        // conditions hold. The variable then holds the full three-way result; if this block is
        // skipped, it stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordComplete
                    viewModelPasswordComplete = viewModel.getPasswordComplete();
                }
                updateRegistration(6, viewModelPasswordComplete);

                if (viewModelPasswordComplete != null) {
                    viewModelPasswordCompleteGet = viewModelPasswordComplete.get();
                }


                // read (viewModel.accountComplete && viewModel.verificationCodeComplete) && viewModel.passwordComplete
                viewModelPasswordCompleteGet = ((viewModelVerificationCodeCompleteGet)) && (viewModelPasswordCompleteGet);
        }
        // A new model, a full refresh or a change in any of the three completion flags rewrites
        // the button state, which is false unless all three were true in this pass.
        if ((dirtyFlags & 0x649L) != 0) {

            this.bRegister.setEnabled(viewModelPasswordCompleteGet);
        }
        // Each text write is gated by the same mask that read its value, so a field whose
        // observable did not change is not rewritten.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, viewModelVerificationCodeGet);
        }
        // The get-code view's enabled state and its text come from two different observables with
        // separate bits, so either can change without touching the other.
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvRegisterGetCode.setEnabled(viewModelCanSendVerificationCodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterGetCode, viewModelSendVerificationCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountComplete
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.canSendVerificationCode
        flag 3 (0x8L): viewModel.verificationCodeComplete
        flag 4 (0x10L): viewModel.sendVerificationCode
        flag 5 (0x20L): viewModel.verificationCode
        flag 6 (0x40L): viewModel.passwordComplete
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel.passwordConfirm
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): !viewModel.accountComplete
        flag 12 (0x1000L): viewModel.accountComplete
        flag 13 (0x2000L): !(viewModel.accountComplete && viewModel.verificationCodeComplete)
        flag 14 (0x4000L): viewModel.accountComplete && viewModel.verificationCodeComplete
    flag mapping end*/
}
