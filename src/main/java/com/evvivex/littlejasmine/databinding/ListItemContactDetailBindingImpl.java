/*
 * Binds two nullable strings, content and title, into the contact-detail row. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later pushes
 * only the marked values into tvContent and tvTitle. The two icon views are located through
 * sViewsWithIds and are not driven by any variable. Construction ends with invalidateAll, so the
 * first pass writes both texts.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class ListItemContactDetailBindingImpl extends ListItemContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_message, 3);
        sViewsWithIds.put(R.id.icon_action, 4);
    }

    public ListItemContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            );
        // Tags are reset to null on the three views located by mapBindings, and setRootTag then
        // records this binding on the root.
        this.clContactDetail.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks every value dirty, so the first executeBindings writes both texts even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the invalidate-all bit. That bit lies
                // in both masks 0x5 and 0x6, so both texts are rewritten.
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
        // Ids 7 and 6 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a String fails the cast.
        if (7 == variableId) {
            setContent((String) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a setter racing a bind pass is not lost; the next pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and clear: a setter called after this point sets a fresh bit for another
            // pass. Example: setTitle alone gives 0x2, and 0x2 & 0x5 is 0, so tvContent is left
            // alone, while 0x2 & 0x6 is nonzero, so tvTitle is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
