/*
 * Binds a layout holding one ListView, fzList, and a MainViewModel slot; a subclass implements
 * setViewmodel. The inflate and bind factories all load or bind R.layout.include_main_fzpage
 * through ViewDataBinding, and they take DataBindingUtil's default component when none is given.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

/**
 * Binding for include_main_fzpage. fzList is public for direct access, and the view model is
 * held in mViewmodel.
 */
public abstract class IncludeMainFzpageBinding extends ViewDataBinding {
  @NonNull
  public final ListView fzList;

  /**
   * Read back by getViewmodel; it is null until assigned.
   */
  @Bindable
  protected com.dravotro.viewmodel.MainViewModel mViewmodel;

  protected IncludeMainFzpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView fzList) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fzList = fzList;
  }

  public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

  @Nullable
  public com.dravotro.viewmodel.MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeMainFzpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainFzpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while include_main_fzpage is bound to this class.
    return (IncludeMainFzpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_fzpage, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainFzpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainFzpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and no parent applies its root's XML layout
    // parameters.
    return (IncludeMainFzpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_fzpage, null, false, component);
  }

  public static IncludeMainFzpageBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainFzpageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_main_fzpage layout.
    return (IncludeMainFzpageBinding)bind(component, view, R.layout.include_main_fzpage);
  }
}
