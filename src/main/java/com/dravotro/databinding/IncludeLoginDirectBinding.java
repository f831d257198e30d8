/*
 * Declares the binding for the include_login_direct layout: four public view fields (a CheckBox
 * and three EditTexts), a bindable LoginViewModel slot, and static inflate and bind factories.
 * setViewmodel is left to a subclass. The login fragment binding hands in its LoginViewModel
 * through that setter and sets this layout root's visibility.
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

public abstract class IncludeLoginDirectBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbMima2;

    @NonNull
    public final EditText ipEdit;

    @NonNull
    public final EditText portEdit;

    @NonNull
    public final EditText projectEdit2;

    @Bindable
    protected LoginViewModel mViewmodel;

    protected IncludeLoginDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbMima2, EditText ipEdit, EditText portEdit, EditText projectEdit2) {
        // Unlike the fragment bindings, no contained bindings are registered here; the view fields
        // are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbMima2 = cbMima2;
        this.ipEdit = ipEdit;
        this.portEdit = portEdit;
        this.projectEdit2 = projectEdit2;
    }

    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeLoginDirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLoginDirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with include_login_direct. The overloads
        // differ only in parent, attach flag and component.
        return ViewDataBinding.<IncludeLoginDirectBinding>inflateInternal(inflater, R.layout.include_login_direct, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLoginDirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeLoginDirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeLoginDirectBinding>inflateInternal(inflater, R.layout.include_login_direct, null, false, component);
    }

    public static IncludeLoginDirectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeLoginDirectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_login_direct.
        return (IncludeLoginDirectBinding)bind(component, view, R.layout.include_login_direct);
    }
}
