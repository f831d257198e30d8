/*
 * Gives typed access to the views of the include_main_bfpage layout and to the MainViewModel bound
 * to it. Every static inflate and bind method goes through the ViewDataBinding library with
 * R.layout.include_main_bfpage. Each one either inflates the layout or attaches to a view that
 * already holds it, and returns a concrete subclass that implements setViewmodel. Callers use the
 * public final view fields directly, and getViewmodel returns the field that the subclass's
 * setViewmodel writes.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;
import com.dravotro.viewmodel.MainViewModel;

public abstract class IncludeMainBfpageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLinearLayout;

  @NonNull
  public final ImageButton btnModeImg;

  @NonNull
  public final ImageButton btnNextImg;

  @NonNull
  public final ImageButton btnOnImg;

  @NonNull
  public final ImageButton btnUpImg;

  @NonNull
  public final TextView selbfnumTextView;

  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved from the inflated hierarchy and are stored once, so these
   * final fields never point at another view.
   */
  protected IncludeMainBfpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLinearLayout, ImageButton btnModeImg, ImageButton btnNextImg,
      ImageButton btnOnImg, ImageButton btnUpImg, TextView selbfnumTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinearLayout = btnLinearLayout;
    this.btnModeImg = btnModeImg;
    this.btnNextImg = btnNextImg;
    this.btnOnImg = btnOnImg;
    this.btnUpImg = btnUpImg;
    this.selbfnumTextView = selbfnumTextView;
  }

  public abstract void setViewmodel(@Nullable MainViewModel Viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeMainBfpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component end up in the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeMainBfpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated layout is added to root,
    // and when false root only supplies layout parameters and may be null.
    return ViewDataBinding.<IncludeMainBfpageBinding>inflateInternal(inflater, R.layout.include_main_bfpage, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainBfpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IncludeMainBfpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IncludeMainBfpageBinding>inflateInternal(inflater, R.layout.include_main_bfpage, null, false, component);
  }

  public static IncludeMainBfpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeMainBfpageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout; the cast relies on that view having been
    // inflated from include_main_bfpage.
    return (IncludeMainBfpageBinding)bind(component, view, R.layout.include_main_bfpage);
  }
}
