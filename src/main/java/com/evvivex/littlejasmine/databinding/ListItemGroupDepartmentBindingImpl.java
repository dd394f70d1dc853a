/*
 * Implements the department row binding. The constructor maps five views from the layout, keeps
 * the root container (which has no field in the base class) as mboundView0, and schedules a full
 * bind. Each of the three setters stores its value and sets its own bit in mDirtyFlags under the
 * instance lock: 0x1 for the first letter, 0x2 for the click listener, 0x4 for the department
 * name. It then notifies observers and requests a rebind. executeBindings takes and clears the
 * bits in one locked step, then applies the listener to the root and the strings to the two text
 * views, each only when its own bit or the invalidate-all bit 0x8 is set.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemGroupDepartmentBindingImpl extends ListItemGroupDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_header, 3);
        // Only the views with an id but no binding use these slots, 3 and 4. Slots 0 to 2 come
        // from binding tags, which makes five slots in all.
        sViewsWithIds.put(R.id.cb_choose_tag_member, 4);
    }

    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings is true until the constructor replaces this value
     * with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public ListItemGroupDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemGroupDepartmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[3]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
        );
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        // Clearing the mapping tags on the bound views frees them once the references are held.
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Without this, nothing would be written to the views until the first setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false without touching any field. A value of the wrong type
        // fails at the cast.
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
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the same lock that the setters use keeps any bit set after
            // this point for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String firstLetter = mFirstLetter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String departName = mDepartName;
        // Example: 0xa is 0x2 | 0x8, so either a new listener or a full refresh reaches the root.
        // Setting only the department name (0x4) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener replaces whatever listener the root container had before.
            this.mboundView0.setOnClickListener(clickListener);
        }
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
