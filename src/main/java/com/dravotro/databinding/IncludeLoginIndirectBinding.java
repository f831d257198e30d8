/*
 * Binds a login form. It is an abstract ViewDataBinding that holds a checkbox, three edit texts
 * and a LoginViewModel slot, and leaves setViewmodel to a concrete subclass. Each static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_login_indirect. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through the public final fields
 * and supply data through setViewmodel, and getViewmodel reads back mViewmodel.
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
 * Base for bindings of include_login_indirect (cloud login), holding four views and a
 * LoginViewModel. It has no included layouts, so no contained bindings are registered.
 */
public abstract class IncludeLoginIndirectBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbMima1;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText projectEdit1;

    /**
     * getViewmodel returns whatever is held here, which is null until something assigns it.
     */
    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected IncludeLoginIndirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbMima1, EditText nameEdit, EditText passwordEdit, EditText projectEdit1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMima1 = cbMima1;
        this.nameEdit = nameEdit;
        this.passwordEdit = passwordEdit;
        this.projectEdit1 = projectEdit1;
    }

    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeLoginIndirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLoginIndirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated layout is not added to root; root then only
        // supplies layout parameters.
        return ViewDataBinding.<IncludeLoginIndirectBinding>inflateInternal(inflater, R.layout.include_login_indirect, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLoginIndirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLoginIndirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeLoginIndirectBinding>inflateInternal(inflater, R.layout.include_login_indirect, null, false, component);
    }

    public static IncludeLoginIndirectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an include_login_indirect layout; the result is cast to this
     * type.
     */
    @Deprecated
    public static IncludeLoginIndirectBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeLoginIndirectBinding)bind(component, view, R.layout.include_login_indirect);
    }
}
