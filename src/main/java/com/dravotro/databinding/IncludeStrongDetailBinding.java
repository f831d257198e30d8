/*
 * Holds the views of the gateway detail layout, including the nested head binding, and a
 * StrongViewModel slot. Subclasses implement setViewmodel. The static inflate and bind methods all
 * pass R.layout.include_strong_detail to ViewDataBinding, which creates the concrete binding for
 * the inflated or existing root.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;
import com.dravotro.viewmodel.StrongViewModel;

/**
 * Base for bindings of include_strong_detail, the gateway detail: the included head, the detail
 * texts, the module list panel and the module control panel.
 */
public abstract class IncludeStrongDetailBinding extends ViewDataBinding {
    /**
     * Binding of the included head layout, whose views are part of this layout's tree. The
     * constructor registers it as contained in this binding.
     */
    @NonNull
    public final IncludeStrongHeadBinding includeStrongHead;

    /**
     * mkLinearLayout, mkList, zmkLinearLayout and zmkList are found by id only. Nothing in the
     * binding writes to them, and they are exposed for outside code.
     */
    @NonNull
    public final LinearLayout mkLinearLayout;

    @NonNull
    public final ListView mkList;

    /**
     * Also the eleventh bound text. executeBindings writes the view model's sDetailWarning value
     * into it.
     */
    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final LinearLayout zmkLinearLayout;

    @NonNull
    public final ListView zmkList;

    @Bindable
    protected StrongViewModel mViewmodel;

    protected IncludeStrongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeStrongHeadBinding includeStrongHead, LinearLayout mkLinearLayout, ListView mkList,
            TextView tvWarning, LinearLayout zmkLinearLayout, ListView zmkList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeStrongHead = includeStrongHead;
        // Makes this binding the container of the head, so rebind requests from the head go
        // through this binding and run in its pass.
        setContainedBinding(this.includeStrongHead);
        this.mkLinearLayout = mkLinearLayout;
        this.mkList = mkList;
        this.tvWarning = tvWarning;
        this.zmkLinearLayout = zmkLinearLayout;
        this.zmkList = zmkList;
    }

    public abstract void setViewmodel(@Nullable StrongViewModel viewmodel);

    @Nullable
    public StrongViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeStrongDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeStrongDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // created for the new root view.
        return ViewDataBinding.<IncludeStrongDetailBinding>inflateInternal(inflater, R.layout.include_strong_detail, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeStrongDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeStrongDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent. The caller adds the returned root view to a container.
        return ViewDataBinding.<IncludeStrongDetailBinding>inflateInternal(inflater, R.layout.include_strong_detail, null, false, component);
    }

    public static IncludeStrongDetailBinding bind(@NonNull View view) {
        // Uses the default binding component and delegates to the overload that performs the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an include_strong_detail layout; the result is cast to this
     * type.
     */
    @Deprecated
    public static IncludeStrongDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeStrongDetailBinding)bind(component, view, R.layout.include_strong_detail);
    }
}
