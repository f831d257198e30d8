/*
 * Abstract typed access to an inflated fragment_main view. Its constructor receives thirteen
 * already-built include bindings and stores each in a final field, so the includes route their
 * rebind requests through this binding. The view model is reached through the abstract
 * setViewmodel and the @Bindable field behind getViewmodel. The static inflate and bind methods
 * all pass the fragment_main layout id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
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
import com.dravotro.viewmodel.MainViewModel;

/**
 * Base for bindings of the fragment_main layout. It holds the thirteen included bindings (heads,
 * pages and panels) and the MainViewModel variable.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * Each include field is set once in the constructor and is non-null for the life of the
     * binding, so callers can reach a panel's views without null checks.
     */
    @NonNull
    public final IncludeMainBfpageBinding includeMainBfpage;

    @NonNull
    public final IncludeMainControlBinding includeMainControl;

    @NonNull
    public final IncludeMainFzpageBinding includeMainFzpage;

    @NonNull
    public final IncludeMainHeadBinding includeMainHead;

    @NonNull
    public final IncludeMainHeadyBinding includeMainHeady;

    @NonNull
    public final IncludeMainJdpageBinding includeMainJdpage;

    @NonNull
    public final IncludeMainScreenBinding includeMainScreen;

    @NonNull
    public final IncludeMainTemporaryBinding includeMainTemporary;

    @NonNull
    public final IncludeMainWriteBinding includeMainWrite;

    @NonNull
    public final IncludeScreenConBinding includeScreenCon;

    @NonNull
    public final IncludeScreenPortBinding includeScreenPort;

    @NonNull
    public final IncludeWriteChipBinding includeWriteChip;

    @NonNull
    public final IncludeWritePortBinding includeWritePort;

    @Bindable
    protected MainViewModel mViewmodel;

    /**
     * _localFieldCount is how many observable fields the concrete subclass watches; it is passed
     * on unchanged to ViewDataBinding.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeMainBfpageBinding includeMainBfpage, IncludeMainControlBinding includeMainControl,
            IncludeMainFzpageBinding includeMainFzpage, IncludeMainHeadBinding includeMainHead,
            IncludeMainHeadyBinding includeMainHeady, IncludeMainJdpageBinding includeMainJdpage,
            IncludeMainScreenBinding includeMainScreen, IncludeMainTemporaryBinding includeMainTemporary,
            IncludeMainWriteBinding includeMainWrite, IncludeScreenConBinding includeScreenCon,
            IncludeScreenPortBinding includeScreenPort, IncludeWriteChipBinding includeWriteChip,
            IncludeWritePortBinding includeWritePort) {
        // Java requires the base constructor first; the final include fields can be assigned only
        // after it and only here.
        super(_bindingComponent, _root, _localFieldCount);
        // Links each included binding to this one as its container.
        this.includeMainBfpage = includeMainBfpage;
        setContainedBinding(this.includeMainBfpage);
        this.includeMainControl = includeMainControl;
        setContainedBinding(this.includeMainControl);
        this.includeMainFzpage = includeMainFzpage;
        setContainedBinding(this.includeMainFzpage);
        this.includeMainHead = includeMainHead;
        setContainedBinding(this.includeMainHead);
        this.includeMainHeady = includeMainHeady;
        setContainedBinding(this.includeMainHeady);
        this.includeMainJdpage = includeMainJdpage;
        setContainedBinding(this.includeMainJdpage);
        this.includeMainScreen = includeMainScreen;
        setContainedBinding(this.includeMainScreen);
        this.includeMainTemporary = includeMainTemporary;
        setContainedBinding(this.includeMainTemporary);
        this.includeMainWrite = includeMainWrite;
        setContainedBinding(this.includeMainWrite);
        this.includeScreenCon = includeScreenCon;
        setContainedBinding(this.includeScreenCon);
        this.includeScreenPort = includeScreenPort;
        setContainedBinding(this.includeScreenPort);
        this.includeWriteChip = includeWriteChip;
        setContainedBinding(this.includeWriteChip);
        this.includeWritePort = includeWritePort;
        // From here on, a requestRebind on any of the thirteen includes is forwarded to this
        // binding instead of scheduling its own pass.
        setContainedBinding(this.includeWritePort);
    }

    /**
     * Declared only; the subclass stores the model and decides which includes receive it.
     */
    public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

    /**
     * Returns whatever setViewmodel last stored; null before the first call.
     */
    @Nullable
    public MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil.getDefaultComponent supplies one, which is
        // null unless an app-wide component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_main, attaching it to root only when attachToRoot is true; otherwise
        // root only lends layout parameters.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached and must be added to a
        // hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating; the view's layout decides which
        // binding is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_main layout.
     */
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
