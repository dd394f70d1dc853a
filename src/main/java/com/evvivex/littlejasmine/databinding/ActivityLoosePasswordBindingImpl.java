/*
 * Keeps the views of this layout in step with a LoosePasswordViewModel in both directions. Each of
 * eight observable view-model fields owns one bit in mDirtyFlags. A change arrives through
 * onFieldChange, sets that bit and asks for a rebind, and executeBindings later reads only the
 * dirty fields and pushes them into the two buttons, the three edit texts and the get-code text
 * view. Three inverse listeners, installed on the first full pass, carry user edits back into
 * account, password and passwordConfirm. setViewModel and invalidateAll set higher bits that make
 * every field be read again.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModel;

public class ActivityLoosePasswordBindingImpl extends ActivityLoosePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are looked up by id to their slots 7 to 18 of the bindings array; slots 0
     * to 6 hold the root and the views with binding expressions, which mapBindings finds by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cl_check_phone, 9);
        sViewsWithIds.put(R.id.loose_password_telephony, 10);
        sViewsWithIds.put(R.id.icon_loose_password_telephony, 11);
        sViewsWithIds.put(R.id.loose_password_code, 12);
        sViewsWithIds.put(R.id.et_verification_code, 13);
        sViewsWithIds.put(R.id.cl_set_password, 14);
        sViewsWithIds.put(R.id.cl_password, 15);
        sViewsWithIds.put(R.id.icon_password, 16);
        sViewsWithIds.put(R.id.cl_password_confirm, 17);
        sViewsWithIds.put(R.id.icon_password_confirm, 18);
    }
    /**
     * Root layout from slot 0, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.account
            String text = TextViewBindingAdapter.getTextString(etAccount);
            // mViewModel is read at the moment of the edit, so the listener follows whichever view
            // model is current; with no view model or a null account field the edit is dropped.
            LoosePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.getAccount();
                if (viewModelAccount != null) {
                    viewModelAccount.set(text);
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.password
            String text = TextViewBindingAdapter.getTextString(etPassword);
            // Same pattern as the account listener: a missing view model or password field drops
            // the edit.
            LoosePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(text);
                }
            }
        }
    };
    private InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.passwordConfirm
            String text = TextViewBindingAdapter.getTextString(etPasswordConfirm);
            // Same pattern again, writing into passwordConfirm only when both the view model and
            // the field exist.
            LoosePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                if (viewModelPasswordConfirm != null) {
                    viewModelPasswordConfirm.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 19-entry array, one slot per bound view, indexes
     * 0 to 18.
     */
    public ActivityLoosePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoosePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of observable slots, 0 to 7, that
        // updateRegistration and onFieldChange use; the casts hand each array slot to the matching
        // public field.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineButton) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineButton) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[15]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[17]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[14]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[13]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[11]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[16]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[18]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[12]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves their tags free once
        // binding is set up.
        this.bResetPasswordConfirm.setTag(null);
        this.bResetPasswordNext.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoosePasswordGetCode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200, so the first
        // executeBindings installs the text watchers and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 falls inside every field mask below (each is its bit plus 0x300), so a
                // full invalidate refreshes every view and reinstalls the watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 32 is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModel ViewModel) {
        // 0x100 is part of every field mask, so the next pass reads all eight fields from the new
        // model and moves the slot registrations onto its observables. The watchers are not
        // reinstalled here, but they read mViewModel at edit time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n, e.g.
        // slot 5 sets 0x20. Returning true tells the base class a rebind is needed; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanSendVerificationCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCodeComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSendVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelAccountComplete(androidx.databinding.ObservableBoolean ViewModelAccountComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 belongs to the 0x309 mask, so the next button's enabled state is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 makes the next pass reread account and set it into etAccount.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSendVerificationCode(androidx.databinding.ObservableBoolean ViewModelCanSendVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 drives only the enabled state of tvLoosePasswordGetCode.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeComplete(androidx.databinding.ObservableBoolean ViewModelVerificationCodeComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is also in the 0x309 mask, so accountComplete is read first and
                    // verificationCodeComplete is read only when it is true.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSendVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 drives only the text of tvLoosePasswordGetCode.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordComplete(androidx.databinding.ObservableBoolean ViewModelPasswordComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 drives only the enabled state of bResetPasswordConfirm.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 makes the next pass reread password and set it into etPassword.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 makes the next pass reread passwordConfirm and set it into
                    // etPasswordConfirm.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: false
        // disables a button, and null is passed as the text.
        boolean viewModelAccountComplete = false;
        java.lang.String viewModelAccount = null;
        androidx.databinding.ObservableBoolean viewModelAccountComplete_get = null;
        com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModel viewModel = mViewModel;
        boolean viewModelCanSendVerificationCode = false;
        boolean viewModelVerificationCodeComplete = false;
        java.lang.String viewModelSendVerificationCode = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordConfirm = null;
        boolean viewModelPasswordComplete = false;
        boolean viewModelAccountCompleteViewModelVerificationCodeComplete = false;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200; the branch bits 0x400 and 0x800
        // are left out because they are only set inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x309 is 0x1 | 0x8 | 0x100 | 0x200: accountComplete, verificationCodeComplete and
            // the two refresh bits.
            if ((dirtyFlags & 0x309L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountComplete
                    viewModelAccountComplete_get = viewModel.getAccountComplete();
                }
                // Points slot 0's listener at the current observable, or at nothing when it is
                // null, so later changes reach onChangeViewModelAccountComplete.
                updateRegistration(0, viewModelAccountComplete_get);

                if (viewModelAccountComplete_get != null) {
                    // read viewModel.accountComplete.get()
                    viewModelAccountComplete = viewModelAccountComplete_get.get();
                }
                // 0x800 marks that verificationCodeComplete has to be read below
                if(viewModelAccountComplete) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        // With accountComplete false the result of the && below is false anyway,
                        // so verificationCodeComplete is not read and slot 3 keeps its
                        // registration.
                        dirtyFlags |= 0x400L;
                }
            }

            // Each remaining block follows one pattern: its own field bit plus 0x300. The block
            // re-registers its slot, then reads the value.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelAccountField = null;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccountField = viewModel.getAccount();
                }
                updateRegistration(1, viewModelAccountField);

                if (viewModelAccountField != null) {
                    viewModelAccount = viewModelAccountField.get();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelCanSendVerificationCodeField = null;
                if (viewModel != null) {
                    // read viewModel.canSendVerificationCode
                    viewModelCanSendVerificationCodeField = viewModel.getCanSendVerificationCode();
                }
                updateRegistration(2, viewModelCanSendVerificationCodeField);

                if (viewModelCanSendVerificationCodeField != null) {
                    viewModelCanSendVerificationCode = viewModelCanSendVerificationCodeField.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelSendVerificationCodeField = null;
                if (viewModel != null) {
                    // read viewModel.sendVerificationCode
                    viewModelSendVerificationCodeField = viewModel.getSendVerificationCode();
                }
                updateRegistration(4, viewModelSendVerificationCodeField);

                if (viewModelSendVerificationCodeField != null) {
                    viewModelSendVerificationCode = viewModelSendVerificationCodeField.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelPasswordCompleteField = null;
                if (viewModel != null) {
                    // read viewModel.passwordComplete
                    viewModelPasswordCompleteField = viewModel.getPasswordComplete();
                }
                updateRegistration(5, viewModelPasswordCompleteField);

                if (viewModelPasswordCompleteField != null) {
                    viewModelPasswordComplete = viewModelPasswordCompleteField.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelPasswordField = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPasswordField = viewModel.getPassword();
                }
                updateRegistration(6, viewModelPasswordField);

                if (viewModelPasswordField != null) {
                    viewModelPassword = viewModelPasswordField.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelPasswordConfirmField = null;
                if (viewModel != null) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirmField = viewModel.getPasswordConfirm();
                }
                updateRegistration(7, viewModelPasswordConfirmField);

                if (viewModelPasswordConfirmField != null) {
                    viewModelPasswordConfirm = viewModelPasswordConfirmField.get();
                }
            }
        }

        // Example: dirty 0x8 with accountComplete true runs the 0x309 block, which adds 0x800, so
        // verificationCodeComplete is registered on slot 3 and read here.
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableBoolean viewModelVerificationCodeCompleteField = null;
            if (viewModel != null) {
                // read viewModel.verificationCodeComplete
                viewModelVerificationCodeCompleteField = viewModel.getVerificationCodeComplete();
            }
            updateRegistration(3, viewModelVerificationCodeCompleteField);

            if (viewModelVerificationCodeCompleteField != null) {
                viewModelVerificationCodeComplete = viewModelVerificationCodeCompleteField.get();
            }
        }

        // Example: accountComplete true and verificationCodeComplete false give false and disable
        // bResetPasswordNext; accountComplete false gives false without reading slot 3.
        if ((dirtyFlags & 0x309L) != 0) {
            // read viewModel.accountComplete ? viewModel.verificationCodeComplete : false
            viewModelAccountCompleteViewModelVerificationCodeComplete = ((viewModelAccountComplete) && (viewModelVerificationCodeComplete));
        }

            // View writes come after all reads, and each is gated by the same mask as its read, so
            // a view is touched only when its source or a refresh bit changed.
            if ((dirtyFlags & 0x320L) != 0) {
                this.bResetPasswordConfirm.setEnabled(viewModelPasswordComplete);
            }
            if ((dirtyFlags & 0x309L) != 0) {
                this.bResetPasswordNext.setEnabled(viewModelAccountCompleteViewModelVerificationCodeComplete);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // so a value that the inverse listener just wrote back does not set the text
                // again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccount);
            }
            // Watchers are installed only on a 0x200 pass, which is the constructor or
            // invalidateAll; each one feeds its edit text's changes into the matching inverse
            // listener.
            if ((dirtyFlags & 0x200L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordConfirmandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPassword);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, viewModelPasswordConfirm);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // Only the enabled state changes here; the label text is handled by the 0x310
                // block below.
                this.tvLoosePasswordGetCode.setEnabled(viewModelCanSendVerificationCode);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoosePasswordGetCode, viewModelSendVerificationCode);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
