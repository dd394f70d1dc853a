/*
 * Binds one grid_item_life item. Each setter stores its value, sets one dirty bit, notifies
 * observers and requests a rebind. executeBindings later pushes only the values whose bit, or the
 * full-refresh bit 0x20, is set. For example, setArea followed by setTitle leaves 0x6, so the next
 * pass updates the area and title texts and skips the company, the image and the listener. In the
 * mapBindings array, slots 1 to 4 are views found through binding tags and slot 5 is the header
 * found by id.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class GridItemLifeBindingImpl extends GridItemLifeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is looked up by id. The image and the three texts reach slots 1 to 4
        // through the binding tags set on them, which the constructor then clears.
        sViewsWithIds.put(R.id.cl_hot_header, 5);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    public GridItemLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image 1, title 2, company 3, area 4, header 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GridItemLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[5]
            );
        // Clears the binding tags on the mapped content views. The header is not cleared because
        // it was found by id.
        this.categoryDetailArea.setTag(null);
        this.categoryDetailCompany.setTag(null);
        this.categoryDetailImg.setTag(null);
        this.categoryDetailTitle.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass writes every bound view, including those whose values are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic setVariable calls to the typed setters. Each id is the same one its
        // setter passes to notifyPropertyChanged; for example, 20 is area.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setArea((String) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (15 == variableId) {
            setCompany((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 combines with the full-refresh bit in the 0x21 mask that guards
            // setOnClickListener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding. requestRebind then schedules executeBindings instead
        // of touching the view immediately.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCompany(@Nullable String Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setArea(@Nullable String Area) {
        this.mArea = Area;
        synchronized(this) {
            // Area owns bit 0x2, not the bit after title's, so its mask is 0x22; see the flag
            // mapping below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are zeroed under the lock, a setter called during this pass marks
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so that every view in this pass sees one consistent
        // set of values.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String area = mArea;
        String title = mTitle;
        String photoUrl = mPhotoUrl;
        String company = mCompany;

        // 0x22 is the area bit 0x2 plus the full-refresh bit 0x20. After only setCompany (0x10),
        // 0x10 & 0x22 is 0, so the area text is left alone.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailArea, area);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailCompany, company);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Passes the photo URL to the image-loading adapter as is, including when it is null.
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.categoryDetailImg, photoUrl, null, false, 0);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDetailTitle, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The listener goes on the item's root layout rather than on any child view.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): area
        flag 2 (0x4L): title
        flag 3 (0x8L): photoUrl
        flag 4 (0x10L): company
        flag 5 (0x20L): null
    flag mapping end*/
}
