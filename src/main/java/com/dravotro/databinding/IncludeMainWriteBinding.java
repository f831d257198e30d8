/*
 * Declares the write panel's binding type. It holds five input views that the subclass passes in
 * and exposes them as final fields, along with a bindable view model slot and static factories.
 * The inflate overloads without a component argument use the default component. Every factory ends
 * in inflateInternal or bind with the include_main_write layout, and the concrete subclass that
 * comes back does the view lookup and the listener wiring.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

/**
 * Binding for include_main_write, the address-writing panel. The five inputs are public by id.
 */
public abstract class IncludeMainWriteBinding extends ViewDataBinding {
    /**
     * The five inputs are set once in the constructor and never reassigned.
     */
    @NonNull
    public final EditText DMXEditText;

    @NonNull
    public final EditText endConNEditText;

    @NonNull
    public final EditText lampNbEditText;

    @NonNull
    public final EditText nlampsEditText;

    @NonNull
    public final EditText startConNEditText;

    /**
     * Only the subclass's setViewmodel writes this field; getViewmodel returns it as is, which is
     * null until a model is set.
     */
    @Bindable
    protected com.dravotro.viewmodel.MainViewModel mViewmodel;

    protected IncludeMainWriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText DMXEditText
            , EditText endConNEditText
            , EditText lampNbEditText
            , EditText nlampsEditText
            , EditText startConNEditText) {
        // The views arrive already found in the layout; the base class receives the count of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.DMXEditText = DMXEditText;
        this.endConNEditText = endConNEditText;
        this.lampNbEditText = lampNbEditText;
        this.nlampsEditText = nlampsEditText;
        this.startConNEditText = startConNEditText;
    }

    public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

    @Nullable
    public com.dravotro.viewmodel.MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeMainWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the view is attached to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMainWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument types the result, so no cast is written here.
        return ViewDataBinding.<IncludeMainWriteBinding>inflateInternal(inflater, R.layout.include_main_write, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeMainWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMainWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return ViewDataBinding.<IncludeMainWriteBinding>inflateInternal(inflater, R.layout.include_main_write, null, false, component);
    }

    public static IncludeMainWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMainWriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless view is the root of an include_main_write layout.
        return (IncludeMainWriteBinding)bind(component, view, R.layout.include_main_write);
    }
}
