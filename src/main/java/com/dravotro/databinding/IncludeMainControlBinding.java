/*
 * Gives typed access to the include_main_control layout, exposing one image view and the
 * MainViewModel bound to it. The static inflate methods create the layout through the
 * ViewDataBinding library, and bind attaches to a view that already holds it. Each path uses
 * R.layout.include_main_control and returns a concrete subclass that implements setViewmodel.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;
import com.dravotro.viewmodel.MainViewModel;

public abstract class IncludeMainControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView retPictureImg;

  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * Stores the single view resolved from the inflated layout; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected IncludeMainControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView retPictureImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retPictureImg = retPictureImg;
  }

  public abstract void setViewmodel(@Nullable MainViewModel Viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeMainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeMainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<IncludeMainControlBinding>inflateInternal(inflater, R.layout.include_main_control, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeMainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<IncludeMainControlBinding>inflateInternal(inflater, R.layout.include_main_control, null, false, component);
  }

  public static IncludeMainControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeMainControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_main_control.
    return (IncludeMainControlBinding)bind(component, view, R.layout.include_main_control);
  }
}
