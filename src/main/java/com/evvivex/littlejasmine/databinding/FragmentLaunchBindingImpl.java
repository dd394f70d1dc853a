/*
 * Fills the fragment_launch binding and shows the app version from a LaunchViewModel's launchInfo
 * LiveData in the message text. setViewModel and LiveData change callbacks each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then walks viewModel → launchInfo → value →
 * appVersion, re-registers the LiveData observer and writes the result, which is null if any link
 * in the chain is null.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class FragmentLaunchBindingImpl extends FragmentLaunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the detail image is mapped by id; the root (slot 0) and message (slot 1) are found
        // by tag, because message has a binding expression.
        sViewsWithIds.put(R.id.detail_image, 2);
    }

    public FragmentLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the launchInfo LiveData; slot 0 is the root, passed
        // in as the launch field.
        super(bindingComponent, root, 1
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        this.launch.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 'all' bit falls inside the 0x7 mask, so the next pass re-reads the whole
                // chain.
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
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; the next pass reads launchInfo from the new model and
            // moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 only ever holds launchInfo, matching
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelLaunchInfo((androidx.lifecycle.MutableLiveData<com.evvivex.littlejasmine.data.database.Launch>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLaunchInfo(androidx.lifecycle.MutableLiveData<com.evvivex.littlejasmine.data.database.Launch> ViewModelLaunchInfo, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Any field id other than 0 is ignored and returns false, so no rebind
                    // follows.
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
        androidx.lifecycle.MutableLiveData<com.evvivex.littlejasmine.data.database.Launch> viewModelLaunchInfo = null;
        com.evvivex.littlejasmine.viewmodels.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelLaunchInfoGetAppVersion = null;
        com.evvivex.littlejasmine.data.database.Launch viewModelLaunchInfoGet = null;

        // 0x7 covers all three flags, so any change re-reads the entire chain; with a single
        // expression there is nothing to split.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.launchInfo
                    viewModelLaunchInfo = viewModel.getLaunchInfo();
                }
                // Observing LiveData through the binding needs a lifecycle owner set on it; a null
                // launchInfo clears the registration.
                updateLiveDataRegistration(0, viewModelLaunchInfo);


                if (viewModelLaunchInfo != null) {
                    // read viewModel.launchInfo.value
                    viewModelLaunchInfoGet = viewModelLaunchInfo.getValue();
                }
                // A LiveData with no value yet gives a null Launch, which leaves the message text
                // null.
                if (viewModelLaunchInfoGet != null) {
                    // read viewModel.launchInfo.value.appVersion
                    viewModelLaunchInfoGetAppVersion = viewModelLaunchInfoGet.getAppVersion();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelLaunchInfoGetAppVersion);
        }
    }
    /**
     * The all-ones start keeps hasPendingBindings true until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.launchInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
