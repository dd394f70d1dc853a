/*
 * Declares the four text views of the change-photo dialog and the static entry points that build a
 * binding for R.layout.dialog_change_photo. Every inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * the layout id to ViewDataBinding.inflateInternal or bind, which create the concrete binding.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class DialogChangePhotoBinding extends ViewDataBinding {
  @NonNull
  public final LittleJasmineTextView tvBottomDialogCancel;

  @NonNull
  public final LittleJasmineTextView tvBottomDialogDelete;

  @NonNull
  public final LittleJasmineTextView tvBottomDialogPickPhoto;

  @NonNull
  public final LittleJasmineTextView tvBottomDialogTakePhoto;

  /**
   * The views arrive already found and cast by the subclass. The fields are final, so they never
   * change after construction.
   */
  protected DialogChangePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LittleJasmineTextView tvBottomDialogCancel, LittleJasmineTextView tvBottomDialogDelete,
      LittleJasmineTextView tvBottomDialogPickPhoto, LittleJasmineTextView tvBottomDialogTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomDialogCancel = tvBottomDialogCancel;
    this.tvBottomDialogDelete = tvBottomDialogDelete;
    this.tvBottomDialogPickPhoto = tvBottomDialogPickPhoto;
    this.tvBottomDialogTakePhoto = tvBottomDialogTakePhoto;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhotoBinding>inflateInternal(inflater, R.layout.dialog_change_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is left unattached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhotoBinding>inflateInternal(inflater, R.layout.dialog_change_photo, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_change_photo tree, since the layout id is passed
   * along for the lookup.
   */
  public static DialogChangePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangePhotoBinding)bind(component, view, R.layout.dialog_change_photo);
  }
}
