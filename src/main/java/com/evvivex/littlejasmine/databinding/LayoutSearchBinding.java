/*
 * Declares the bound views and bindable variables of the search layout, plus the factories that
 * inflate or bind it. Callers get instances only through inflate or bind, which resolve the layout
 * resource and return the concrete binding. The setters are left abstract so the concrete binding
 * decides which variable changes trigger a rebind, while the getters just return the stored
 * fields.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.R;

import org.greenrobot.eventbus.EventBus;

public abstract class LayoutSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView iconClear;

    /**
     * Bindable variables are held here and written only by the subclass setters. Each getter
     * returns whatever was last stored, which is null until a setter runs.
     */
    @Bindable
    protected View.OnClickListener mClear;

    @Bindable
    protected String mSearchContent;

    @Bindable
    protected EventBus mEventBus;

    protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearchContent, ImageView iconClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.iconClear = iconClear;
    }

    public abstract void setClear(@Nullable View.OnClickListener clear);

    @Nullable
    public View.OnClickListener getClear() {
        return mClear;
    }

    public abstract void setSearchContent(@Nullable String searchContent);

    @Nullable
    public String getSearchContent() {
        return mSearchContent;
    }

    public abstract void setEventBus(@Nullable EventBus eventBus);

    @Nullable
    public EventBus getEventBus() {
        return mEventBus;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root view is detached and the caller must add it.
     */
    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
    }
    /**
     * view must be the root of a layout_search inflation, because the result is cast to this type.
     */
    @NonNull
    public static LayoutSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
    }
}
