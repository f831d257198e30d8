/*
 * Gives typed access to the item_port layout: the constructor stores its CheckBox and TextView in
 * public final fields, so callers reach them without looking them up by id, and no bindable
 * variables are declared. The static inflate overloads create the view tree from
 * R.layout.item_port through ViewDataBinding.inflateInternal, and bind wraps a view already built
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.dravotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

public abstract class ItemPortBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox itemOutCb;
    @NonNull
    public final TextView itemOutTv;

    /**
     * Receives views already located in the layout; a subclass passes them in together with the
     * root and the local field count.
     */
    protected ItemPortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox itemOutCb, TextView itemOutTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOutCb = itemOutCb;
        this.itemOutTv = itemOutTv;
    }

    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemPortBinding) ViewDataBinding.<ItemPortBinding>inflateInternal(
                inflater, R.layout.item_port, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Null parent and attachToRoot false, so the returned view has no parent and the caller
        // must add it to a container.
        return (ItemPortBinding) ViewDataBinding.<ItemPortBinding>inflateInternal(inflater
                , R.layout.item_port, null, false, _bindingComponent);
    }

    public static ItemPortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPortBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must have been inflated from item_port for the lookup to produce this binding
        // type.
        return (ItemPortBinding) bind(_bindingComponent, view, R.layout.item_port);
    }
}
