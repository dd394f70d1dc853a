package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

/**
 * Binds the login layout to a LoginViewModel: the account field shows viewModel.account, which the
 * view model restores from the last login. The field is one-way; the fragment's and the activity's
 * text watchers write edits back through accountChange.
 */
@SuppressWarnings("unchecked")
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id; slot 1 is the bound account field,
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.b_login_submit, 3);
        sViewsWithIds.put(R.id.tv_register, 4);
        sViewsWithIds.put(R.id.tv_loose_password, 5);
        sViewsWithIds.put(R.id.cb_secret, 6);
        sViewsWithIds.put(R.id.tv_usersecret, 7);
        sViewsWithIds.put(R.id.tv_secret, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches viewModel.account.
        super(bindingComponent, root, 1
            , (com.evvivex.littlejasmine.widget.LittleJasmineButton) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[7]
            );
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind flag; it lies inside the 0x7 mask in executeBindings.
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
            setViewModel((com.evvivex.littlejasmine.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        com.evvivex.littlejasmine.viewmodels.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                updateRegistration(0, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips the write when the text is unchanged, so an edit echoed back through
            // accountChange leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
