/*
 * Concrete binding for a backup list item. It unpacks six mapped views, clears their layout tags
 * and pushes the backup time and type strings into the two text views. Each string setter sets its
 * own dirty bit and requests a rebind. executeBindings then copies and clears the flags and
 * updates only the text views whose bit, or the full-invalidate bit, is set.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivex.littlejasmine.R;

public class ListItemBackupContactsBindingImpl extends ListItemBackupContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id. The swipe root and the two text views in slots 0 to 2
        // are found by layout tags, which is why only those three get setTag(null) below.
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.cl_contact, 4);
        sViewsWithIds.put(R.id.image_download_contacts, 5);
    }

    public ListItemBackupContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the swipe root, 1 and 2 are the text views, and 3 to 5 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBackupContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        this.slTag.setTag(null);
        this.tvBackupInfo.setTag(null);
        this.tvBackupType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces both text views to update on the next pass. Right after
                // construction it replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        // Ids 16, 33 and 9 reach the three setters, and any other id returns false.
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setBackupTime((String) variable);
        }
        else if (9 == variableId) {
            setBackupType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setBackupTime(@Nullable String BackupTime) {
        // Example: calling setBackupTime on a clean binding leaves the flags at 0x2, so only
        // tvBackupInfo is rewritten.
        this.mBackupTime = BackupTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 33 before rebinding, matching the id that setVariable
        // uses for this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBackupType(@Nullable String BackupType) {
        this.mBackupType = BackupType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps a setter called during the rebind from being
            // lost, because its bit lands in the freshly zeroed flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backupTime = mBackupTime;
        java.lang.String backupType = mBackupType;
        // 0xa is the backup-time bit 0x2 plus the full-invalidate bit 0x8. A null string is passed
        // to the adapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupInfo, backupTime);
        }
        // 0xc pairs the backup-type bit 0x4 with 0x8, so a type change on its own does not touch
        // tvBackupInfo.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupType, backupType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): backupTime
        flag 2 (0x4L): backupType
        flag 3 (0x8L): null
    flag mapping end*/
}
