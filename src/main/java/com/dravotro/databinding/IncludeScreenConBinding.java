/*
 * Holds the views of the controller choice layout and a MainViewModel slot, and builds the binding
 * either by inflating include_screen_con or by attaching to an existing root view. Every static
 * factory ends in a ViewDataBinding call with R.layout.include_screen_con. Subclasses supply
 * setViewmodel.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

/**
 * Binding for include_screen_con, the controller choice list of the screen test.
 */
public abstract class IncludeScreenConBinding extends ViewDataBinding {
    /**
     * The list is found by its id, not by a binding expression, so it is exposed for code outside
     * the binding to fill and handle. The constructor assigns it once.
     */
    @NonNull
    public final ListView conNoListView;

    @Bindable
    protected com.dravotro.viewmodel.MainViewModel mViewmodel;

    protected IncludeScreenConBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView conNoListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conNoListView = conNoListView;
    }

    public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

    @Nullable
    public com.dravotro.viewmodel.MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeScreenConBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeScreenConBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for the new root view.
        return ViewDataBinding.<IncludeScreenConBinding>inflateInternal(inflater, R.layout.include_screen_con, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeScreenConBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeScreenConBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated with no parent, so the caller has to add the returned root view
        // to a container itself.
        return ViewDataBinding.<IncludeScreenConBinding>inflateInternal(inflater, R.layout.include_screen_con, null, false, component);
    }

    public static IncludeScreenConBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeScreenConBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an include_screen_con layout. A root of another
        // layout gives another binding type, and the cast then fails.
        return (IncludeScreenConBinding)bind(component, view, R.layout.include_screen_con);
    }
}
