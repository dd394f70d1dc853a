/*
 * Binds a ContactEdit both ways onto the edit row. executeBindings copies its title into tvTitle
 * and its content into etContent, and a text listener on etContent writes each edit back through
 * setContent. setContactEdit and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings reads and clears those bits under the object lock. The listener is attached only
 * on a full pass, which the constructor forces by calling invalidateAll.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemContactEditBindingImpl extends ListItemContactEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_delete and cl_item have ids but no expressions, so they get slots 3 and 4 of the
        // five-element array. The root SwipeLayout, tvTitle and etContent take slots 0, 1 and 2.
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.cl_item, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactEdit.content
            //         is contactEdit.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // contactEdit
            com.evvivex.littlejasmine.data.ContactEdit contactEdit = mContactEdit;
            // contactEdit != null
            boolean contactEditJavaLangObjectNull = false;



            contactEditJavaLangObjectNull = (contactEdit) != (null);
            if (contactEditJavaLangObjectNull) {




                contactEdit.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ListItemContactEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemContactEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        this.etContent.setTag(null);
        this.slItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is left. It lies in both mask 0x3 and mask 0x2, so a full pass
                // rewrites both texts and reattaches the text listener.
                mDirtyFlags = 0x2L;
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
        // 21 matches the id that setContactEdit sends through notifyPropertyChanged; every other
        // id returns false.
        if (21 == variableId) {
            setContactEdit((com.evvivex.littlejasmine.data.ContactEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactEdit(@Nullable com.evvivex.littlejasmine.data.ContactEdit ContactEdit) {
        this.mContactEdit = ContactEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Returns false for every field, and the binding registers no local fields. So edits made to a
     * ContactEdit elsewhere do not refresh the views; only setContactEdit or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactEditContent = null;
        com.evvivex.littlejasmine.data.ContactEdit contactEdit = mContactEdit;
        java.lang.String contactEditTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null ContactEdit leaves both strings null, so the views get null text instead
                // of keeping their old text.
                if (contactEdit != null) {
                    // read contactEdit.content
                    contactEditContent = contactEdit.getContent();
                    // read contactEdit.title
                    contactEditTitle = contactEdit.getTitle();
                }
        }
        // Example: after setContactEdit alone the flags are 0x1. 0x1 & 0x3 is nonzero, so both
        // texts are refreshed, but 0x1 & 0x2 is 0, so the watcher is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, contactEditContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contactEditTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The before, during and after callbacks are null, so only the inverse listener is
            // hooked, and each edit of etContent reaches etContentandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactEdit
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
