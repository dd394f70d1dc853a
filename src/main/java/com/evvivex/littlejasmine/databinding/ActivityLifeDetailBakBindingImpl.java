/*
 * Concrete binding for activity_life_detail_bak. The constructor maps the view tree into an
 * indexed array, passes those views to the base, and marks everything dirty. Changes are recorded
 * as bits in mDirtyFlags: setViewModel sets the view-model bit, and the observable logo, classify,
 * phone, address and name fields set their own bits through onFieldChange. A true return from
 * onFieldChange lets the base class schedule a rebind. executeBindings then takes and clears the
 * flags under the lock, re-reads only the fields whose bits are set, re-registers listeners on
 * them, and writes the values into the name, logo, classify, address and phone views.
 */
package com.evvivex.littlejasmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.BR;
import com.evvivex.littlejasmine.R;

public class ActivityLifeDetailBakBindingImpl extends ActivityLifeDetailBakBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the bindings array for views that have an id but no bound
   * value. Slots 0 to 5 are absent because they hold the root and the views written in
   * executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
    sViewsWithIds.put(R.id.cardView, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tv_normal_info, 10);
    sViewsWithIds.put(R.id.v_normal_info, 11);
    sViewsWithIds.put(R.id.cl_company_detail_phone, 12);
    sViewsWithIds.put(R.id.icon_company_detail_phone, 13);
    sViewsWithIds.put(R.id.cl_company_detail_address, 14);
    sViewsWithIds.put(R.id.icon_company_detail_address, 15);
    sViewsWithIds.put(R.id.tv_classify, 16);
  }
  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Image view that receives the logo URL. It has no public field, so executeBindings is the only
   * code here that writes to it.
   */
  @NonNull
  private final com.evvivex.littlejasmine.widget.LittleJasmineImageView mboundView1;

  public ActivityLifeDetailBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, slots 0 through 16, and 16 is the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityLifeDetailBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 matches the local field ids 0 to 4 that onFieldChange handles. Each view is cast from the
    // slot it was mapped to; for example, appbar comes from slot 6 and tvClassify from slot 16.
    super(bindingComponent, root, 5
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[14]
        , (com.evvivex.littlejasmine.widget.LittleJasmineConstraintLayout) bindings[12]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[15]
        , (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[13]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[16]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[5]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[4]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[3]
        , (com.evvivex.littlejasmine.widget.LittleJasmineTextView) bindings[10]
        , (android.view.View) bindings[11]
        );
    // Clears the tags that located the bound views during mapping, since the fields now hold those
    // views directly.
    this.littleJasmineTextView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evvivex.littlejasmine.widget.LittleJasmineImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvClassifyContent.setTag(null);
    this.tvCompanyDetailAddress.setTag(null);
    this.tvCompanyDetailPhone.setTag(null);
    // Ties the root view to this binding, so a later lookup of the binding on the same root finds
    // this instance.
    setRootTag(root);
    // Ensures the first executeBindings fills every view even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR. 0x40 is bit 6, which every mask in executeBindings
        // includes (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit refreshes all five views.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is pending. The flags are read under the same lock that
      // executeBindings uses to clear them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the only variable id this binding accepts, the same id notified in setViewModel. Any
    // other id returns false so the caller knows the variable is not part of this layout.
    if (32 == variableId) {
      setViewModel((com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel ViewModel) {
    // The field is written outside the lock, which guards only the flags. Bit 0x20 is part of all
    // five masks, so a new model makes every view re-read its field.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Announces the change to observers of this binding, then schedules executeBindings.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateRegistration in executeBindings: 0 logo, 1
    // classify, 2 phone, 3 address, 4 name. Unknown ids return false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelClassify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
    // Only a whole-object change (BR._all, the id ObservableField.set reports) sets logo bit 0x1.
    // Any other property id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelClassify(androidx.databinding.ObservableField<java.lang.String> ViewModelClassify, int fieldId) {
    // Same rule as for the logo, setting classify bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    // Same rule, setting phone bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
    // Same rule, setting address bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // Same rule, setting name bit 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives while the views are being
    // written sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLogoGet = null;
    java.lang.String viewModelClassifyGet = null;
    java.lang.String viewModelPhoneGet = null;
    java.lang.String viewModelAddressGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLogo = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelClassify = null;
    java.lang.String viewModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

    // 0x7f covers bits 0 to 6. Every later mask lies inside it, so when this test fails nothing is
    // read and nothing is written.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Example: if only the logo field changed, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, but 0x1
      // & 0x62, 0x64, 0x68 and 0x70 are all zero, so only the logo is re-read and only the image
      // view is written.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.logo
            viewModelLogo = viewModel.getLogo();
          }
          // Runs even when viewModelLogo is null, so the listener on a previous logo field is
          // removed when the model or its field goes away.
          updateRegistration(0, viewModelLogo);


          // With a null model or null field, viewModelLogoGet stays null and null is passed on to
          // the image view.
          if (viewModelLogo != null) {
            // read viewModel.logo.get()
            viewModelLogoGet = viewModelLogo.get();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.classify
            viewModelClassify = viewModel.getClassify();
          }
          updateRegistration(1, viewModelClassify);


          if (viewModelClassify != null) {
            // read viewModel.classify.get()
            viewModelClassifyGet = viewModelClassify.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.phone
            viewModelPhone = viewModel.getPhone();
          }
          updateRegistration(2, viewModelPhone);


          if (viewModelPhone != null) {
            // read viewModel.phone.get()
            viewModelPhoneGet = viewModelPhone.get();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.address
            viewModelAddress = viewModel.getAddress();
          }
          updateRegistration(3, viewModelAddress);


          if (viewModelAddress != null) {
            // read viewModel.address.get()
            viewModelAddressGet = viewModelAddress.get();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.getName();
          }
          updateRegistration(4, viewModelName);


          if (viewModelName != null) {
            // read viewModel.name.get()
            viewModelNameGet = viewModelName.get();
          }
      }
    }
    // Views are written only after all reads finish. Each write uses the same mask as its read, so
    // a view is set only from a value re-read in this pass.
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.littleJasmineTextView, viewModelNameGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Hands the logo URL to the app's image adapter with a null Integer, false and 0 as its
      // other arguments.
      com.evvivex.littlejasmine.adapters.LittleJasmineKt.bindImageFromUrl(this.mboundView1, viewModelLogoGet, (java.lang.Integer) null, false, 0);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassifyContent, viewModelClassifyGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailAddress, viewModelAddressGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDetailPhone, viewModelPhoneGet);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x40.
   * Bits 5 and 6 appear in every mask, which is why a new model or a full invalidation refreshes
   * all views.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.logo
      flag 1 (0x2L): viewModel.classify
      flag 2 (0x4L): viewModel.phone
      flag 3 (0x8L): viewModel.address
      flag 4 (0x10L): viewModel.name
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
