/*
 * Declares the binding type for the include_main_jdpage layout. It exposes two views, jdList and
 * seljdnumTextView, and holds a bindable MainViewModel. Static factories inflate the layout or
 * bind an existing view, and each casts the result to this type. A concrete subclass must
 * implement setViewmodel and supplies both views to the constructor.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

public abstract class IncludeMainJdpageBinding extends ViewDataBinding {
  /**
   * Are public and final, and are assigned once in the constructor from the views the subclass
   * found in the layout.
   */
  @NonNull
  public final ListView jdList;

  @NonNull
  public final TextView seljdnumTextView;

  /**
   * Is written by the subclass's setViewmodel; getViewmodel returns null until a view model is
   * set.
   */
  @Bindable
  protected com.dravotro.viewmodel.MainViewModel mViewmodel;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the two views are stored as
   * given.
   */
  protected IncludeMainJdpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView jdList, TextView seljdnumTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jdList = jdList;
    this.seljdnumTextView = seljdnumTextView;
  }

  public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

  @Nullable
  public com.dravotro.viewmodel.MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static IncludeMainJdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainJdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on include_main_jdpage producing an instance of this type.
    return (IncludeMainJdpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_jdpage, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainJdpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainJdpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller places the returned view.
    return (IncludeMainJdpageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_jdpage, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_main_jdpage layout.
   */
  public static IncludeMainJdpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainJdpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMainJdpageBinding)bind(component, view, R.layout.include_main_jdpage);
  }
}
