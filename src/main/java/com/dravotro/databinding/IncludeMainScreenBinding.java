/*
 * Declares the binding type for the include_main_screen layout and exposes thirteen views as
 * public final fields. These are three LinearLayouts, two SeekBars and eight ImageViews, so
 * callers can reach them directly, along with a bindable MainViewModel. Static factories inflate
 * the layout or bind an existing view, and each casts the result to this type. A concrete subclass
 * must implement setViewmodel and passes every view to the constructor.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

public abstract class IncludeMainScreenBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final LinearLayout hd8LinearLayout;

  @NonNull
  public final LinearLayout hdLinearLayout;

  @NonNull
  public final SeekBar hdSeekBar;

  @NonNull
  public final ImageView listBtnHd1;

  @NonNull
  public final ImageView listBtnHd2;

  @NonNull
  public final ImageView listBtnHd3;

  @NonNull
  public final ImageView listBtnHd4;

  @NonNull
  public final ImageView listBtnHd5;

  @NonNull
  public final ImageView listBtnHd8;

  @NonNull
  public final ImageView listBtnWg2;

  @NonNull
  public final ImageView listBtnWg3;

  @NonNull
  public final LinearLayout wgLinearLayout;

  @NonNull
  public final SeekBar wgSeekBar;

  /**
   * Is written by the subclass's setViewmodel; getViewmodel returns null before that.
   */
  @Bindable
  protected com.dravotro.viewmodel.MainViewModel mViewmodel;

  /**
   * The views arrive in the same order as the fields are declared, and each is stored as given.
   */
  protected IncludeMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hd8LinearLayout, LinearLayout hdLinearLayout, SeekBar hdSeekBar,
      ImageView listBtnHd1, ImageView listBtnHd2, ImageView listBtnHd3, ImageView listBtnHd4,
      ImageView listBtnHd5, ImageView listBtnHd8, ImageView listBtnWg2, ImageView listBtnWg3,
      LinearLayout wgLinearLayout, SeekBar wgSeekBar) {
    // The local field count is passed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.hd8LinearLayout = hd8LinearLayout;
    this.hdLinearLayout = hdLinearLayout;
    this.hdSeekBar = hdSeekBar;
    this.listBtnHd1 = listBtnHd1;
    this.listBtnHd2 = listBtnHd2;
    this.listBtnHd3 = listBtnHd3;
    this.listBtnHd4 = listBtnHd4;
    this.listBtnHd5 = listBtnHd5;
    this.listBtnHd8 = listBtnHd8;
    this.listBtnWg2 = listBtnWg2;
    this.listBtnWg3 = listBtnWg3;
    this.wgLinearLayout = wgLinearLayout;
    this.wgSeekBar = wgSeekBar;
  }

  public abstract void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel viewmodel);

  @Nullable
  public com.dravotro.viewmodel.MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default binding component and keeps the caller's parent and attach flag.
   */
  @NonNull
  public static IncludeMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on include_main_screen producing an instance of this type.
    return (IncludeMainScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view for the caller to place.
    return (IncludeMainScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_main_screen, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_main_screen layout.
   */
  public static IncludeMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding, using the given component.
    return (IncludeMainScreenBinding)bind(component, view, R.layout.include_main_screen);
  }
}
