/*
 * Concrete binding for activity_local_contacts_list. It has no expressions of its own; its work is
 * forwarding invalidation, lifecycle and execution to the included search binding.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ActivityLocalContactsListBindingImpl extends ActivityLocalContactsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; the root (slot 0) holds the include placed at slot 1 as a direct
        // child.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {1},
            new int[] {com.evvivex.littlejasmine.R.layout.layout_search});
        // Id-only views start at slot 2 after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_sync, 4);
        sViewsWithIds.put(R.id.cb_choose_all, 5);
        sViewsWithIds.put(R.id.tv_sync, 6);
        sViewsWithIds.put(R.id.tv_resume, 7);
        sViewsWithIds.put(R.id.rv_container_contact, 8);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 9);
        sViewsWithIds.put(R.id.quickSideBarView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocalContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the include and the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLocalContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, id 0, is the included search binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (com.evvivex.littlejasmine.databinding.LayoutSearchBinding) bindings[1]
            , (com.bigkoo.quicksidebar.QuickSideBarTipsView) bindings[9]
            , (com.bigkoo.quicksidebar.QuickSideBarView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'null' flag in the mapping below, used as the full-refresh bit. It
                // replaces the all-ones start value set by the field initializer.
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
        // The outer binding counts as pending while the included search binding has work left.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.LocalContactsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings reads nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.LocalContactsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner to observe LiveData in step with the outer binding.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.evvivex.littlejasmine.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.evvivex.littlejasmine.databinding.LayoutSearchBinding IncludeSearch, int fieldId) {
        // Only a whole-binding change on the include marks this binding dirty.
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
            // Flags are cleared though nothing reads them; binding work is delegated to the
            // include.
            mDirtyFlags = 0;
        }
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
