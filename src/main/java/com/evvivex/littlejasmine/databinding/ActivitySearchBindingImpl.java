/*
 * Maps the inflated activity_search tree into a sixteen-slot array, casts the slots into the
 * inherited fields, and keeps a dirty-flag word guarded by the binding's own lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * the same call to the nested layout_search binding. A whole-object change in that binding sets
 * bit 0x1 through onFieldChange.
 */
package com.evvivex.littlejasmine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

/**
 * Concrete binding for activity_search. The layout has no expressions of its own; its work is
 * forwarding invalidation, lifecycle and execution to the included search binding.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total; slot 1 (the search bar) contains the include placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 is the container that holds the include, so the nested binding at slot 2 is
        // looked for under it rather than under the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {2},
            new int[] {com.evvivex.littlejasmine.R.layout.layout_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views start at slot 3 after the root, search bar and include.
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.cl_search_history, 4);
        sViewsWithIds.put(R.id.image_delete_history, 5);
        sViewsWithIds.put(R.id.nsv_search_history, 6);
        sViewsWithIds.put(R.id.tl_search_history, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.nsv_search_result, 9);
        sViewsWithIds.put(R.id.tv_search_result_contact_title, 10);
        sViewsWithIds.put(R.id.rv_search_result_contact_list, 11);
        sViewsWithIds.put(R.id.tv_search_result_group_title, 12);
        sViewsWithIds.put(R.id.rv_search_result_group_list, 13);
        sViewsWithIds.put(R.id.tv_search_result_life, 14);
        sViewsWithIds.put(R.id.rv_search_result_life, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 slots: the root, the search bar, the include and the thirteen ids mapped above, each
        // filled by mapBindings from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, id 0, which is the included search binding. Each slot cast must match
        // the view type in the layout.
        super(bindingComponent, root, 1
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evvivex.littlejasmine.databinding.LayoutSearchBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTagLayout) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[10]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[12]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[14]
            );
        // Clears the binding tag on the search bar so it is free for app use.
        this.clSearchBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared too, and setRootTag then records this binding on the root view
        // so a later bind on it finds the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the 0x4 full-refresh bit, so
                // hasPendingBindings reports true until the next executeBindings.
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
        // A change still waiting in the include keeps this binding pending even after its own
        // flags were cleared.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.SearchViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested here, so a new view model changes nothing
        // on screen by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, a change to the whole included binding, marks bit 0x1 and returns true.
        // Other field ids return false and cause no rebind.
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
            // Flags are read and cleared together under the lock, so a change arriving while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With nothing of its own to bind, execution consists of running the include's pending
        // bindings.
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
