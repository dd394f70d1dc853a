/*
 * Declares the typed binding for a download-contacts row: four public view references and four
 * bindable values (click listener, company logo, company name, update date) that a concrete
 * subclass fills in. The setters are abstract, so the subclass handles flagging changes and
 * rebinding, while the getters here just return the stored fields. The static inflate and bind
 * methods create or attach a binding for layout list_item_download_contacts, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.widget.LittleJasmineImageView;

/**
 * Download contacts list item binding.
 */
public abstract class ListItemDownloadContactsBinding extends ViewDataBinding {

    /**
     * These views are assigned once in the constructor, from the array the subclass maps, and are
     * final afterwards.
     */
    @NonNull
    public final LittleJasmineImageView iconDownloadContactsCompany;
    @NonNull
    public final LittleJasmineImageView imageDownloadContacts;
    @NonNull
    public final LinearLayout llNameAndTime;
    @NonNull
    public final View vContactUpdate;

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mCompanyLogo;
    @Bindable
    protected String mCompanyName;
    @Bindable
    protected String mUpdateDate;

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param localFieldCount Field count.
     * @param iconDownloadContactsCompany Company logo.
     * @param imageDownloadContacts Download icon.
     * @param llNameAndTime The layout contains company and update date.
     * @param vContactUpdate Contacts update indicator.
     */
    protected ListItemDownloadContactsBinding(Object bindingComponent, View root, int localFieldCount,
                                              LittleJasmineImageView iconDownloadContactsCompany,
                                              LittleJasmineImageView imageDownloadContacts,
                                              LinearLayout llNameAndTime, View vContactUpdate) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.iconDownloadContactsCompany = iconDownloadContactsCompany;
        this.imageDownloadContacts = imageDownloadContacts;
        this.llNameAndTime = llNameAndTime;
        this.vContactUpdate = vContactUpdate;
    }

    /**
     * Abstract: storing the listener and scheduling a rebind are left to the subclass; the getter
     * returns the stored value, or null before any set.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCompanyLogo(@Nullable String companyLogo);
    @Nullable
    public String getCompanyLogo() {
        return mCompanyLogo;
    }

    public abstract void setCompanyName(@Nullable String companyName);
    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }

    public abstract void setUpdateDate(@Nullable String updateDate);
    @Nullable
    public String getUpdateDate() { return mUpdateDate; }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ListItemDownloadContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.list_item_download_contacts and returns its binding typed by the type
        // argument; attachToRoot decides whether the row is added to root.
        return ViewDataBinding.<ListItemDownloadContactsBinding>inflateInternal(inflater, R.layout.list_item_download_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDownloadContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDownloadContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemDownloadContactsBinding>inflateInternal(inflater, R.layout.list_item_download_contacts, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to an already inflated view instead of inflating a new one.
     */
    public static ListItemDownloadContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDownloadContactsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general binding, looked up by layout id, to this type.
        return (ListItemDownloadContactsBinding)bind(bindingComponent, view, R.layout.list_item_download_contacts);
    }
}
