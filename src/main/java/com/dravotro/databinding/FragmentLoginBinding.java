/*
 * Abstract typed access to an inflated fragment_login view: its final fields point to the bindings
 * of the direct, indirect and strong login includes, and a concrete subclass implements
 * setViewmodel. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_login layout id, substituting DataBindingUtil's default component when none is given.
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
import com.dravotro.viewmodel.LoginViewModel;

/**
 * Base for bindings of the fragment_login layout. It holds the three included login bindings and
 * the LoginViewModel variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final IncludeLoginDirectBinding includeLoginDirect;

    @NonNull
    public final IncludeLoginIndirectBinding includeLoginIndirect;

    @NonNull
    public final IncludeLoginStrongBinding includeLoginStrong;

    @Bindable
    protected LoginViewModel mViewmodel;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeLoginDirectBinding includeLoginDirect, IncludeLoginIndirectBinding includeLoginIndirect,
            IncludeLoginStrongBinding includeLoginStrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLoginDirect = includeLoginDirect;
        // Makes this binding the container of the include, so rebind requests raised by the
        // include are forwarded to this one; the same is done for each of the three includes.
        setContainedBinding(this.includeLoginDirect);
        this.includeLoginIndirect = includeLoginIndirect;
        setContainedBinding(this.includeLoginIndirect);
        this.includeLoginStrong = includeLoginStrong;
        setContainedBinding(this.includeLoginStrong);
    }

    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if it was never called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent at all, so the root view gets no parent layout parameters.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_login layout, or the lookup by layout id does
        // not yield this binding type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
