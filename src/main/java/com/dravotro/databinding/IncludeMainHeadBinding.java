/*
 * Binds a layout that exposes no views as fields, only a MainViewModel slot whose setter a
 * subclass implements. Its factories inflate or bind R.layout.include_main_head through
 * ViewDataBinding, and they substitute DataBindingUtil's default component when a caller gives
 * none.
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

/**
 * Binding for include_main_head. It exposes only the view model; its views are bound by the
 * subclass without ids.
 */
public abstract class IncludeMainHeadBinding extends ViewDataBinding {
  /**
   * getViewmodel returns this field, which is null until set.
   */
  @Bindable
  protected com.dravotro.viewmodel.MainViewModel mViewmodel;

  /**
   * No view arguments: only the binding component, the root and the local field count reach
   * ViewDataBinding.
   */
  protected IncludeMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

  @Nullable
  public com.dravotro.viewmodel.MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while include_main_head is bound to this class.
    return (IncludeMainHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and never attached, so the caller places the
    // returned root itself.
    return (IncludeMainHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_head, null, false, component);
  }

  public static IncludeMainHeadBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_main_head layout, or the cast fails.
    return (IncludeMainHeadBinding)bind(component, view, R.layout.include_main_head);
  }
}
