/*
 * Gives the output-port list layout a typed binding holding portListView and a MainViewModel
 * variable. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.include_write_port. The overloads without a component pass DataBindingUtil's default
 * component. Subclasses must supply setViewmodel.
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
 * Binding for include_write_port, the output-port check list of address writing.
 */
public abstract class IncludeWritePortBinding extends ViewDataBinding {
    @NonNull
    public final ListView portListView;

    /**
     * Written by the subclass's setViewmodel and returned unchanged by getViewmodel, so it is null
     * until a view model is set.
     */
    @Bindable
    protected com.dravotro.viewmodel.MainViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     */
    protected IncludeWritePortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView portListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portListView = portListView;
    }

    public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

    @Nullable
    public com.dravotro.viewmodel.MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeWritePortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeWritePortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeWritePortBinding>inflateInternal(inflater, R.layout.include_write_port, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeWritePortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeWritePortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<IncludeWritePortBinding>inflateInternal(inflater, R.layout.include_write_port, null, false, component);
    }

    public static IncludeWritePortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeWritePortBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from include_write_port and passes the component on as
        // given.
        return (IncludeWritePortBinding)bind(component, view, R.layout.include_write_port);
    }
}
