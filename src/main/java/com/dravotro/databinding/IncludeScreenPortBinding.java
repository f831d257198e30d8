/*
 * Exposes the port choice list and a MainViewModel slot for the include_screen_port layout, and
 * builds the binding by inflating that layout or by binding an existing root. All static factories
 * end in ViewDataBinding calls with R.layout.include_screen_port. Subclasses implement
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
 * Binding for include_screen_port, the port choice list of the screen test.
 */
public abstract class IncludeScreenPortBinding extends ViewDataBinding {
    /**
     * The list is found by id only and has no binding expression, so it is public for outside code
     * to fill. The constructor sets it once.
     */
    @NonNull
    public final ListView portNoListView;

    @Bindable
    protected com.dravotro.viewmodel.MainViewModel mViewmodel;

    protected IncludeScreenPortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView portNoListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portNoListView = portNoListView;
    }

    public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

    @Nullable
    public com.dravotro.viewmodel.MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeScreenPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeScreenPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only if attachToRoot is true, and returns
        // the binding made for the inflated root.
        return ViewDataBinding.<IncludeScreenPortBinding>inflateInternal(inflater, R.layout.include_screen_port, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeScreenPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeScreenPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached and the caller must add it to a
        // container.
        return ViewDataBinding.<IncludeScreenPortBinding>inflateInternal(inflater, R.layout.include_screen_port, null, false, component);
    }

    public static IncludeScreenPortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeScreenPortBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an include_screen_port layout. Otherwise the returned
        // binding is of another type and the cast fails.
        return (IncludeScreenPortBinding)bind(component, view, R.layout.include_screen_port);
    }
}
