/*
 * Declares the typed binding for a font-size row holding a first-letter header, a name, a phone
 * and a click listener. Subclasses implement the abstract setters and supply the two public views
 * through the protected constructor; the getters return whatever was last stored. The static
 * inflate and bind methods create or attach a binding for list_item_font_size, and the short forms
 * pass DataBindingUtil's default component.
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
import com.evvivex.littlejasmine.widget.LittleJasmineTextView;

public abstract class ListItemFontSizeBinding extends ViewDataBinding {

    /**
     * Both view references are set once by the constructor, from the array the subclass maps.
     */
    @NonNull
    public final LinearLayout clFontSizeNameAndTelephone;
    @NonNull
    public final LittleJasmineTextView tvHeader;

    /**
     * Protected so subclass setters write them directly; they are read back through the getters
     * below.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mFirstLetter;
    @Bindable
    protected String mName;
    @Bindable
    protected String mPhone;

    /**
     * Constructor.
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param localFieldCount Field count.
     * @param clFontSizeNameAndTelephone Name and telephone.
     * @param tvHeader Letter as group header.
     */
    protected ListItemFontSizeBinding(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout clFontSizeNameAndTelephone, LittleJasmineTextView tvHeader) {
        // localFieldCount is the number of observable fields the base class tracks for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.clFontSizeNameAndTelephone = clFontSizeNameAndTelephone;
        this.tvHeader = tvHeader;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setFirstLetter(@Nullable String firstLetter);
    @Nullable
    public String getFirstLetter() { return mFirstLetter; }

    /**
     * Abstract, so marking the value dirty and scheduling a rebind after storing it are up to the
     * subclass.
     */
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() { return mName; }

    public abstract void setPhone(@Nullable String phone);
    @Nullable
    public String getPhone() { return mPhone; }

    @NonNull
    public static ListItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.list_item_font_size under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ListItemFontSizeBinding>inflateInternal(inflater, R.layout.list_item_font_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is created detached.
        return ViewDataBinding.<ListItemFontSizeBinding>inflateInternal(inflater, R.layout.list_item_font_size, null, false, bindingComponent);
    }
    public static ListItemFontSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemFontSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view by layout id and narrows the result to this
        // type.
        return (ListItemFontSizeBinding)bind(bindingComponent, view, R.layout.list_item_font_size);
    }
}
