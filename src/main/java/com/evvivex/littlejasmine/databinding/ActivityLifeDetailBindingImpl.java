/*
 * Binds a CompanyDetailViewModel's nine observable string fields to the company detail screen: a
 * logo image and eight text views. Calling setViewModel, or a change in any registered field, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the fields whose bits are set, re-registers listeners on the current field objects
 * and pushes the values into the views. Bits 0x1 to 0x100 stand for the fields with local ids 0 to
 * 8, 0x200 for a new view model and 0x400 for a full invalidation, so every view mask in
 * executeBindings includes 0x600.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivex.littlejasmine.R;

@SuppressWarnings("unchecked")
public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding {

    /**
     * No layout is included inside this one, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 10 to 14 hold views that are found
     * by id and carry no expressions, while slots 0 to 9 are left for the root and the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.v_company_detail_normal, 12);
        sViewsWithIds.put(R.id.tv_company_detail_detail, 13);
        sViewsWithIds.put(R.id.v_company_detail_normal2, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into a 15-slot array, indices 0 to 14, which is
     * enough for the highest slot used; the private constructor then casts each slot.
     */
    public ActivityLifeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the local field count, one listener slot per observable field registered in
     * executeBindings; the casts follow the base class parameter order, not slot order, which is
     * why slot 13 sits between slots 9 and 8.
     */
    private ActivityLifeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[5]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[9]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[13]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[8]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[7]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
            , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Resets the tag of each view that carries an expression, which are the slots not reached
        // through sViewsWithIds.
        this.ivCompanyDetailLogo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyDetailArea.setTag(null);
        this.tvCompanyDetailCompany.setTag(null);
        this.tvCompanyDetailContact.setTag(null);
        this.tvCompanyDetailContent.setTag(null);
        this.tvCompanyDetailEmail.setTag(null);
        this.tvCompanyDetailMobile.setTag(null);
        this.tvCompanyDetailName.setTag(null);
        this.tvCompanyDetailPhone.setTag(null);
        // Attaches this binding to the root view, then marks everything dirty for the first pass.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x400 before any binding pass.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x400 is enough, because every mask checked in executeBindings contains
     * that bit, so the next pass refreshes all nine views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes the flags at its
     * start, so this turns false as soon as a pass begins.
     */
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
     * Handles only variable id 32, the id this layout uses for its view model, and returns false
     * for any other id so the caller knows the value was ignored; a value that is not a
     * CompanyDetailViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the next pass write null to every view. Bit 0x200 is ORed in
     * rather than assigned so pending field bits survive, and notifyPropertyChanged(32) tells
     * observers of this binding that the variable changed before the rebind is requested.
     */
    public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires; localFieldId is the slot given
     * to updateRegistration, 0 for logo through 8 for area, and an unknown slot returns false so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice that ObservableField sends on set, marks bit 0x1;
     * returning true lets the base class request a rebind. The eight handlers below repeat this
     * with bits 0x2 to 0x100.
     */
    private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Area holds the highest field bit, 0x100, so its view mask is 0x700 (0x400 | 0x200 | 0x100)
     * rather than a 0x6xx value.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change that arrives while the views
     * are being written sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Blocks that are skipped leave these values null, but each value is read only under the
        // same mask that filled it, so a stale null is never written.
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String viewModelCompanyGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        java.lang.String viewModelLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;

        // Mask 0x601 is the logo bit plus the view model and invalidate bits; for example, a logo
        // set leaves dirtyFlags at 0x1, and 0x1 & 0x601 is nonzero while 0x1 & 0x602 is zero, so
        // only the logo is re-read.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Re-points listener slot 0 to the view model's current logo field and drops the
                // previous one; with a null view model null is passed, so slot 0 watches nothing
                // until a new model arrives.
                updateRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.get()
                    viewModelLogoGet = viewModelLogo.get();
                }
        }
        // Same read, register and get sequence for each remaining field, each with its own slot
        // and bit: contact 1 and 0x2, mobile 2 and 0x4, content 3 and 0x8, email 4 and 0x10,
        // company 5 and 0x20, phone 6 and 0x40, name 7 and 0x80, area 8 and 0x100.
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                updateRegistration(1, viewModelContact);


                if (viewModelContact != null) {
                    // read viewModel.contact.get()
                    viewModelContactGet = viewModelContact.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                updateRegistration(2, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(3, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(4, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(5, viewModelCompany);


                if (viewModelCompany != null) {
                    // read viewModel.company.get()
                    viewModelCompanyGet = viewModelCompany.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(6, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read viewModel.area
                    viewModelArea = viewModel.getArea();
                }
                updateRegistration(8, viewModelArea);


                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
        }
        // Views are written only after every value has been read, each under the mask that read
        // it, so a view whose field did not change is not touched in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            // The logo string may be null here, either from a null view model or from an unset
            // field; the other three arguments are fixed for this view.
            com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.ivCompanyDetailLogo, viewModelLogoGet, null, false, 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Area, like every text view below, is written only when its own bit, 0x200 or 0x400
            // is set, with the value read in the matching block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailArea, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailCompany, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailContact, viewModelContactGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailPhone, viewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
