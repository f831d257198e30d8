/*
 * Declares the abstract binding for include_strong_main, exposing the nested head binding and the
 * ListView as public fields next to a StrongViewModel that a subclass stores. The constructor
 * registers the head as a contained binding of this one. The shorter static factories pass the
 * default component to the component-taking ones, which inflate R.layout.include_strong_main or
 * bind an existing root of that layout.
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
import com.dravotro.viewmodel.StrongViewModel;

/**
 * Base for bindings of include_strong_main, the gateway list: the included head and the list
 * view that StrongViewModel fills.
 */
public abstract class IncludeStrongMainBinding extends ViewDataBinding {
    /**
     * Binding of the included head layout, taken from the subclass's slot array; the subclass
     * passes this binding's view model on to it when rebinding.
     */
    @NonNull
    public final IncludeStrongHeadBinding includeStrongHead;

    /**
     * The list view; nothing in this class sets an adapter or items on it.
     */
    @NonNull
    public final ListView sgList;

    @Bindable
    protected StrongViewModel mViewmodel;

    /**
     * _localFieldCount covers the subclass's observable slots; the head binding and list are the
     * objects already found in the inflated layout.
     */
    protected IncludeStrongMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeStrongHeadBinding includeStrongHead, ListView sgList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeStrongHead = includeStrongHead;
        // Marks the head as contained by this binding; the subclass then runs the head's bindings
        // from its own executeBindings.
        setContainedBinding(this.includeStrongHead);
        this.sgList = sgList;
    }

    /**
     * Implementations store the model and schedule a rebind that hands it on to the head.
     */
    public abstract void setViewmodel(@Nullable StrongViewModel viewmodel);

    @Nullable
    public StrongViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeStrongMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeStrongMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeStrongMainBinding>inflateInternal(inflater, R.layout.include_strong_main, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeStrongMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeStrongMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the caller adds the root view itself.
        return ViewDataBinding.<IncludeStrongMainBinding>inflateInternal(inflater, R.layout.include_strong_main, null, false, component);
    }

    public static IncludeStrongMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an include_strong_main layout; the result is cast to this type.
     */
    @Deprecated
    public static IncludeStrongMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeStrongMainBinding)bind(component, view, R.layout.include_strong_main);
    }
}
