/*
 * Binds the directory screen's layout (a RelativeLayout root with app bar, call-log and group
 * rows, a group/employee RecyclerView, a quick side bar and an included search layout) to typed
 * view fields. The constructor maps the view tree once into a 15-slot array, hands the slots to
 * the superclass fields, then invalidates so a first bind runs. No expressions are bound here:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to the nested
 * includeSearch binding.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvivex.littlejasmine.R;

public class FragmentDirectoryBindingImpl extends FragmentDirectoryBinding  {

    /**
     * The view at slot 1 includes layout_search, and that include's binding object goes into slot
     * 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {2},
            new int[] {R.layout.layout_search});
        // Maps the ids of views that have no binding expressions to their fixed slot; slots 0–2
        // are filled from the root, from tags and from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_call_log, 5);
        sViewsWithIds.put(R.id.icon_call_log, 6);
        sViewsWithIds.put(R.id.tv_call_log, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.cl_group, 9);
        sViewsWithIds.put(R.id.icon_group, 10);
        sViewsWithIds.put(R.id.tv_group, 11);
        sViewsWithIds.put(R.id.rv_group_employee, 12);
        sViewsWithIds.put(R.id.side_bar_tips, 13);
        sViewsWithIds.put(R.id.side_bar, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index (14) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable slot count; slot 0 is the included search binding, as
        // onFieldChange shows. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[10]
            , (com.evvivex.littlejasmine.databinding.LayoutSearchBinding) bindings[2]
            , (com.bigkoo.quicksidebar.QuickSideBarTipsView) bindings[13]
            , (com.bigkoo.quicksidebar.QuickSideBarView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // The tag used to find this view during mapBindings is cleared now that the view is held
        // in a field.
        this.clContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it, the included search layout would stay unbound
        // until something else invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so the all-ones starting value
                // becomes just the 'all' bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.DirectoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.DirectoryViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind, so this call
        // alone does not trigger executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included search binding; returning true lets a rebind be
                // scheduled.
                return onChangeIncludeSearch((com.evvivex.littlejasmine.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.evvivex.littlejasmine.databinding.LayoutSearchBinding IncludeSearch, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; any other field id is ignored and returns false.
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
            // Reading and clearing under the lock means changes that arrive during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are not tested: every pass runs the included binding's pending bindings.
        executeBindingsOn(includeSearch);
    }
    /**
     * Starts with every bit set, so any check made before invalidateAll sees pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
