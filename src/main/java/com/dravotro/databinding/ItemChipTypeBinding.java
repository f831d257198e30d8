/*
 * Declares the binding contract for the item_chip_type layout: three bindable values (a title, a
 * selected flag and a sub-list flag) kept in protected fields, plain getters for them, and
 * abstract setters that a concrete subclass implements to push changes to the views. The static
 * inflate overloads build a new view tree from R.layout.item_chip_type through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. Overloads without
 * a component argument pass DataBindingUtil's default component.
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

public abstract class ItemChipTypeBinding extends ViewDataBinding {

    /**
     * Written only through the subclass setters and read back by the getters below; each of the
     * three fields may hold null.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected Boolean mHasSubList;

    protected ItemChipTypeBinding(Object _bindingComponent, View _root
            , int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHasSubList(@Nullable Boolean HasSubList);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Nullable
    public Boolean getHasSubList() {
        return mHasSubList;
    }

    @NonNull
    public static ItemChipTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChipTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast is needed because inflateInternal returns a generically typed binding; with
        // attachToRoot false the view is returned without being added to root.
        return (ItemChipTypeBinding) ViewDataBinding.<ItemChipTypeBinding>inflateInternal(
                inflater, R.layout.item_chip_type, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemChipTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChipTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Null parent and attachToRoot false, so the returned view has no parent and the caller
        // must add it to a container.
        return (ItemChipTypeBinding) ViewDataBinding.<ItemChipTypeBinding>inflateInternal(inflater
                , R.layout.item_chip_type, null, false, _bindingComponent);
    }

    public static ItemChipTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipTypeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view is expected to come from item_chip_type for the lookup to yield this binding
        // type.
        return (ItemChipTypeBinding) bind(_bindingComponent, view, R.layout.item_chip_type);
    }
}
