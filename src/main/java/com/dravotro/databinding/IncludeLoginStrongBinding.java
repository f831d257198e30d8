/*
 * Binds a gateway-login form: four public final views (a checkbox and three edit texts) plus a
 * LoginViewModel slot whose setter a concrete subclass supplies. Every inflate and bind factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind against
 * R.layout.include_login_strong. Overloads that omit the component substitute
 * DataBindingUtil.getDefaultComponent(). The views are read straight from the fields, and the
 * model passes in through setViewmodel and back out through getViewmodel.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;
import com.dravotro.viewmodel.LoginViewModel;

/**
 * Base for bindings of include_login_strong (gateway login), holding four views and a
 * LoginViewModel. It has no included layouts, so no contained bindings are registered.
 */
public abstract class IncludeLoginStrongBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbMima3;

    @NonNull
    public final EditText ipSgEdit;

    @NonNull
    public final EditText portSgEdit;

    @NonNull
    public final EditText projectEdit3;

    /**
     * getViewmodel returns this field as it stands, null until something assigns it.
     */
    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
     * it.
     */
    protected IncludeLoginStrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbMima3, EditText ipSgEdit, EditText portSgEdit, EditText projectEdit3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMima3 = cbMima3;
        this.ipSgEdit = ipSgEdit;
        this.portSgEdit = portSgEdit;
        this.projectEdit3 = projectEdit3;
    }

    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeLoginStrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLoginStrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the layout is not added to root; root only lends its layout
        // parameters.
        return ViewDataBinding.<IncludeLoginStrongBinding>inflateInternal(inflater, R.layout.include_login_strong, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLoginStrongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLoginStrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and no attaching give a detached view tree whose root takes no layout
        // parameters from a parent.
        return ViewDataBinding.<IncludeLoginStrongBinding>inflateInternal(inflater, R.layout.include_login_strong, null, false, component);
    }

    public static IncludeLoginStrongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an include_login_strong layout; the result is cast to this
     * type.
     */
    @Deprecated
    public static IncludeLoginStrongBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeLoginStrongBinding)bind(component, view, R.layout.include_login_strong);
    }
}
