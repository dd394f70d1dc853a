/*
 * Connects the resume-tag layout to its binding and keeps the included search bar in step with it.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding's own dirty
 * mask or state and then forward to includeSearch. executeBindings resets the mask under the lock
 * and then runs the search bar's pending bindings. None of this layout's own views are written
 * during a bind.
 */
package com.evvivex.littlejasmine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ActivityResumeTagBindingImpl extends ActivityResumeTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots, one for each index from 0 to 13. setIncludes(1, ...) says the view at slot 1,
        // the header container, holds layout_search, and its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {2},
            new int[] {com.evvivex.littlejasmine.R.layout.layout_search});
        // Views found by id take slots 3 to 13; slots 0 to 2 are the root, the header container
        // and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_guide_title, 5);
        sViewsWithIds.put(R.id.rl_sync, 6);
        sViewsWithIds.put(R.id.cb_choose_all, 7);
        sViewsWithIds.put(R.id.tv_sync, 8);
        sViewsWithIds.put(R.id.rv_container_tag, 9);
        sViewsWithIds.put(R.id.rl_tag_contact, 10);
        sViewsWithIds.put(R.id.rv_container_contact, 11);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 12);
        sViewsWithIds.put(R.id.quickSideBarView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResumeTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 must equal the IncludedLayouts size so every slot index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResumeTagBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1, because only index 0, the included search binding, is watched.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[1]
            , (com.evvivex.littlejasmine.databinding.LayoutSearchBinding) bindings[2]
            , (com.bigkoo.quicksidebar.QuickSideBarTipsView) bindings[12]
            , (com.bigkoo.quicksidebar.QuickSideBarView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag used to locate the header while mapping, so it keeps no leftover tag.
        this.clContainerHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-refresh bit; the included binding is invalidated next,
                // so both refresh.
                mDirtyFlags = 0x4L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included search bar has some.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.ResumeTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.ResumeTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search bar observes with the same lifecycle owner as this
        // binding.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the included search binding, per the constructor's field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.evvivex.littlejasmine.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.evvivex.littlejasmine.databinding.LayoutSearchBinding IncludeSearch, int fieldId) {
        // Field id 0 stands for a whole-value change of the included binding and sets flag 0;
        // other ids are ignored.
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
            // Copying and zeroing under the same lock keeps a later change from being wiped by
            // this rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, as part of this rebind.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
