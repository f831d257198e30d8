/*
 * Declares the abstract binding for the include_strong_head layout: it keeps the StrongViewModel
 * reference that a subclass stores through setViewmodel, and offers static factories that either
 * inflate R.layout.include_strong_head or attach to a view already inflated from it. Each shorter
 * inflate or bind overload passes DataBindingUtil.getDefaultComponent() to its component-taking
 * overload. Those overloads then call ViewDataBinding.inflateInternal or bind with the same layout
 * id.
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

/**
 * Base for bindings of include_strong_head, the title bar that both include_strong_main and
 * include_strong_detail include. It exposes only the view model and no view fields.
 */
public abstract class IncludeStrongHeadBinding extends ViewDataBinding {
    @Bindable
    protected StrongViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is handed
     * straight to ViewDataBinding.
     */
    protected IncludeStrongHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
     * leaves the binding with no model.
     */
    public abstract void setViewmodel(@Nullable StrongViewModel viewmodel);

    @Nullable
    public StrongViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static IncludeStrongHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeStrongHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<IncludeStrongHeadBinding>inflateInternal(inflater, R.layout.include_strong_head, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeStrongHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeStrongHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<IncludeStrongHeadBinding>inflateInternal(inflater, R.layout.include_strong_head, null, false, component);
    }

    public static IncludeStrongHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an include_strong_head layout; the result is cast to this type.
     */
    @Deprecated
    public static IncludeStrongHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeStrongHeadBinding)bind(component, view, R.layout.include_strong_head);
    }
}
