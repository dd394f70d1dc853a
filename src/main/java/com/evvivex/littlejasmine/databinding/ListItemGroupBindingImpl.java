/*
 * Binds a swipeable group list row: the view references are resolved once from the inflated
 * layout, and two nullable strings are pushed into the header and name text views. Setters record
 * a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those flags in one step, then updates only the text views whose bits are set. The
 * click listener is stored by its setter, but it sets no dirty bit and executeBindings does not
 * read it.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemGroupBindingImpl extends ListItemGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put at these array
        // slots. Slots 0 to 2 come from the layout's binding tags, so the six slots passed to
        // mapBindings cover both kinds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.cl_group, 4);
        sViewsWithIds.put(R.id.icon_header, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ListItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
                , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.daimajia.swipe.SwipeLayout) bindings[0]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
        );
        // Clears the tags that were used to find these views during mapping, leaving the tags free
        // for other uses.
        this.slTag.setTag(null);
        this.tvHeader.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write both texts, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It falls inside both masks, 0x9 and 0xc, in
            // executeBindings, so every bound text is rewritten.
            mDirtyFlags = 0x8L;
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
        // Ids are matched against the same numbers the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setFirstLetter((String) variable);
        } else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (19 == variableId) {
            setDepartName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstLetter(@Nullable String FirstLetter) {
        this.mFirstLetter = FirstLetter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setDepartName(@Nullable String DepartName) {
        this.mDepartName = DepartName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter that runs after this point sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstLetter = mFirstLetter;
        java.lang.String departName = mDepartName;
        // Example: after setFirstLetter alone the flags are 0x1. Then 0x1 & 0x9 is nonzero and 0x1
        // & 0xc is zero, so only tvHeader changes.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, firstLetter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, departName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
