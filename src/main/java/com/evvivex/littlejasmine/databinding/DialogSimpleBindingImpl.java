/*
 * Binds a SimpleDialogViewModel's four ObservableField<String> values to the dialog's title,
 * content, left action and right action text views, and hides the content view when its text is
 * empty. setViewModel and the listeners registered in executeBindings only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the same lock. Each
 * bit group decides which observables are re-read and re-registered and which views are written,
 * so a change to one field touches only its own text view.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

public class DialogSimpleBindingImpl extends DialogSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two plain views, in slots 5 and 6, are found by id; the root and the four text
     * views are found by tag in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_simple_dialog_h, 5);
        sViewsWithIds.put(R.id.v_simple_dialog_v, 6);
    }
    // views
    @NonNull
    private final com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout mboundView0;

    /**
     * Seven slots: the root, four text views and the two id-mapped views.
     */
    public DialogSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per field. The view slots are title 1, content 2, left 3, right
        // 4, while the observable slots are content 0, title 1, right 2, left 3.
        super(bindingComponent, root, 4
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views. vSimpleDialogH and vSimpleDialogV
        // were found by id and are left alone.
        this.tvSimpleDialogContent.setTag(null);
        this.tvSimpleDialogLeftAction.setTag(null);
        this.tvSimpleDialogRightAction.setTag(null);
        this.tvSimpleDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 lies inside each group mask (0x31, 0x32, 0x34, 0x38), so the first pass reads all four
     * fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the view model id; any other id returns false, and a value that is not a
     * SimpleDialogViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every group mask, so a new or null model re-reads all four fields. With a
     * null model, every text view gets null text and the content view stays VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Routes by observable slot: 0 content, 1 title, 2 right action, 3 left action, the same slots
     * executeBindings passes to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is reported by ObservableField.set(). It sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightAction(androidx.databinding.ObservableField<java.lang.String> ViewModelRightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftAction(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: content.set("") sets 0x1, so only the 0x31 group runs. isEmpty is true, so
     * tvSimpleDialogContent goes GONE and gets empty text. The other three text views are
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change made during the pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftAction = null;
        com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelRightActionGet = null;
        boolean viewModelContentGetIsEmpty = false;
        java.lang.String viewModelLeftActionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        int viewModelContentGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightAction = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Re-points slot 0's listener at the current field, or drops it when the field
                    // is null.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
                // A null string skips isEmpty, so it counts as non-empty and the view stays
                // VISIBLE with no text. Only a real empty string hides it.
                if(viewModelContentGet != null) {
                    // read viewModel.content.get().isEmpty()
                    viewModelContentGetIsEmpty = viewModelContentGet.isEmpty();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelContentGetIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.content.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelContentGetIsEmptyViewGONEViewVISIBLE = ((viewModelContentGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightAction
                        viewModelRightAction = viewModel.getRightAction();
                    }
                    updateRegistration(2, viewModelRightAction);


                    if (viewModelRightAction != null) {
                        // read viewModel.rightAction.get()
                        viewModelRightActionGet = viewModelRightAction.get();
                    }
            }
            // Reads the left action through slot 3; a null field leaves the left text null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftAction
                        viewModelLeftAction = viewModel.getLeftAction();
                    }
                    updateRegistration(3, viewModelLeftAction);


                    if (viewModelLeftAction != null) {
                        // read viewModel.leftAction.get()
                        viewModelLeftActionGet = viewModelLeftAction.get();
                    }
            }
        }
        // The content view is the only one written twice, visibility before text, both under the
        // 0x31 group.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSimpleDialogContent.setVisibility(viewModelContentGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogContent, viewModelContentGet);
        }
        // Each action text is written only when its own bit, the model bit or the invalidate bit
        // is set.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogLeftAction, viewModelLeftActionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogRightAction, viewModelRightActionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimpleDialogTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.rightAction
        flag 3 (0x8L): viewModel.leftAction
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.content.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.content.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
