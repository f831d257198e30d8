/*
 * Declares the binding for the fragment_strong layout: public fields for its two included layouts,
 * a bindable StrongViewModel slot, and static inflate and bind factories. setViewmodel is left to
 * a subclass. The constructor registers both includes as bindings contained in this one.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;
import com.dravotro.viewmodel.StrongViewModel;

public abstract class FragmentStrongBinding extends ViewDataBinding {
    @NonNull
    public final IncludeStrongDetailBinding includeStrongDetail;

    @NonNull
    public final IncludeStrongMainBinding includeStrongMain;

    @Bindable
    protected StrongViewModel mViewmodel;

    protected FragmentStrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeStrongDetailBinding includeStrongDetail, IncludeStrongMainBinding includeStrongMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeStrongDetail = includeStrongDetail;
        // Each include is registered as contained right after its field is set, so both must be
        // non-null here.
        setContainedBinding(this.includeStrongDetail);
        this.includeStrongMain = includeStrongMain;
        setContainedBinding(this.includeStrongMain);
    }

    public abstract void setViewmodel(@Nullable StrongViewModel viewmodel);

    @Nullable
    public StrongViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The deprecated overload below passes any
        // component straight through to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStrongBinding>inflateInternal(inflater, R.layout.fragment_strong, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentStrongBinding>inflateInternal(inflater, R.layout.fragment_strong, null, false, component);
    }

    public static FragmentStrongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStrongBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only for views inflated from
        // fragment_strong.
        return (FragmentStrongBinding)bind(component, view, R.layout.fragment_strong);
    }
}
