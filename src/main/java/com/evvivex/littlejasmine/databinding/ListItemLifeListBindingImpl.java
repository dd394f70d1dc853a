/*
 * Implements the life list row binding. The constructor finds all five views through binding tags,
 * keeps the root and two text views as private fields, and schedules a full bind. Each of the five
 * setters stores its value, sets its own bit in mDirtyFlags under the instance lock, notifies
 * observers with its id and requests a rebind. executeBindings snapshots and clears the flags,
 * then applies only the changed values: the logo to the icon through an image adapter, the
 * listener to the root, and three strings to the text views. The invalidate-all bit 0x20 is
 * included in every mask.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemLifeListBindingImpl extends ListItemLifeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, every view is found through its binding tag, so all five slots passed
        // to mapBindings are tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView3;
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineTextView mboundView4;
    /**
     * All bits start set, which keeps the binding pending until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ListItemLifeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemLifeListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
                , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
        );
        this.iconHeader.setTag(null);
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above the five setter bits 0x1 to 0x10, and every mask in executeBindings
            // includes it, so a full refresh updates all five targets.
            mDirtyFlags = 0x20L;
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
        // Ids match the numbers each setter passes to notifyPropertyChanged. Anything else returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setFirstLetter((String) variable);
        } else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (14 == variableId) {
            setLogo((String) variable);
        } else if (11 == variableId) {
            setNumber((String) variable);
        } else if (31 == variableId) {
            setName((String) variable);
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
    public void setLogo(@Nullable String Logo) {
        this.mLogo = Logo;
        // Bit 0x4 belongs to the logo. Each setter owns exactly one bit, so changes to different
        // values can build up before one pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets a new bit
            // and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String firstLetter = mFirstLetter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String logo = mLogo;
        java.lang.String number = mNumber;
        java.lang.String name = mName;
        // 0x24 is the logo bit 0x4 plus the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            // The remaining three arguments are fixed at null, false and 0 for every row, so only
            // the logo string differs from one bind to the next.
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.iconHeader, logo, (java.lang.Integer) null, false, 0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // Example: calling setName and then setNumber before a pass gives flags 0x18. Then 0x18 &
        // 0x30 = 0x10 and 0x18 & 0x28 = 0x8, both nonzero, while 0x24, 0x22 and 0x21 give zero, so
        // only the two text views update.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, number);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, firstLetter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
