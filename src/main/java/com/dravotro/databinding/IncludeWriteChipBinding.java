/*
 * Declares the abstract binding for include_write_chip, exposing chipListView and a MainViewModel
 * reference that a subclass stores through setViewmodel. The shorter inflate and bind overloads
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take a component. Those inflate
 * R.layout.include_write_chip or bind an existing root of that layout.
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
 * Binding for include_write_chip, the chip type list of address writing.
 */
public abstract class IncludeWriteChipBinding extends ViewDataBinding {
    /**
     * The list view of the layout, handed in by the subclass; this class puts no data into it.
     */
    @NonNull
    public final ListView chipListView;

    /**
     * Null until setViewmodel is called; getViewmodel returns it as is.
     */
    @Bindable
    protected com.dravotro.viewmodel.MainViewModel mViewmodel;

    protected IncludeWriteChipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView chipListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipListView = chipListView;
    }

    /**
     * Implementations store the given model, which may be null.
     */
    public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

    @Nullable
    public com.dravotro.viewmodel.MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeWriteChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeWriteChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, which then only supplies
        // layout parameters.
        return ViewDataBinding.<IncludeWriteChipBinding>inflateInternal(inflater, R.layout.include_write_chip, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeWriteChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeWriteChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeWriteChipBinding>inflateInternal(inflater, R.layout.include_write_chip, null, false, component);
    }

    public static IncludeWriteChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeWriteChipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an include_write_chip layout; the one-argument
        // bind reaches here with the default component.
        return (IncludeWriteChipBinding)bind(component, view, R.layout.include_write_chip);
    }
}
