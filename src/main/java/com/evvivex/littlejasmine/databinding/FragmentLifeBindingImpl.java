/*
 * Binds the fragment_life layout: 17 views fill slots, 15 of them go to FragmentLifeBinding, and
 * the root and the title view stay here. A three-bit dirty mask records what changed. setViewModel
 * sets the view-model bit and requests a rebind. A change to the registered title field sets the
 * title bit through onFieldChange. executeBindings then takes and clears the mask under the lock.
 * If any bit is set, it re-reads viewModel.title, re-registers that field as local field 0, and
 * writes its value to the title view.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

/**
 * Binds a LifeViewModel title to the untagged text view in slot 1 of fragment_life (the category
 * title); every other view is found by id.
 */
public class FragmentLifeBindingImpl extends FragmentLifeBinding  {

    /**
     * fragment_life has no include tags, so nothing is nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id table starts at slot 2, because slot 0 (the root) and slot 1 (the bound title
        // view) are found by tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.littleJasmineConstraintLayout, 5);
        sViewsWithIds.put(R.id.cl_location, 6);
        sViewsWithIds.put(R.id.icon_location, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.cl_search, 9);
        sViewsWithIds.put(R.id.et_search_content, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.cl_category_title, 12);
        sViewsWithIds.put(R.id.rv_life_type, 13);
        sViewsWithIds.put(R.id.cl_hot_header, 14);
        sViewsWithIds.put(R.id.tv_life_hot_all, 15);
        sViewsWithIds.put(R.id.rv_hot_recommend, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView1;

    public FragmentLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 is the bound title view, and 2 to 16 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one local field, the title ObservableField. Views go up in the parent's
        // parameter order, not slot order. For example, slot 12 (cl_category_title) is passed
        // second.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[12]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[14]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[6]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[10]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[15]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the layout tags to find these views; they are cleared once the views
        // are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes the title even before a
        // view model is set. With a null view model, the text view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x4, which still falls
                // inside the 0x7 mask.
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
            setViewModel((com.evvivex.littlejasmine.viewmodels.LifeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.LifeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit. notifyPropertyChanged(32) tells listeners on this binding
            // that its viewModel property changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is whichever title ObservableField executeBindings last registered.
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with field id 0 (whole-object change), so only that id
        // marks the title dirty.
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
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.evvivex.littlejasmine.viewmodels.LifeViewModel viewModel = mViewModel;

        // Any of the three bits starts the same full read. For example, a title change sets 0x1,
        // and 0x1 & 0x7 is 1, which is not 0, so the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // A null title clears the registration on slot 0, and the text view gets null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read, so the text is written only when a value was just
            // read, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
