/*
 * Binds one port row that has no variables and no observed fields. The constructor hands the check
 * box and text view to the superclass, clears the root's tag and invalidates. Every bindings pass
 * only zeroes the dirty flags. setVariable refuses every id, so the row's content has to be set on
 * item_out_cb and item_out_tv directly.
 */
package com.dravotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;

/**
 * Binding for one output-port row. It has no variables: PortAdapter fills the check box and the
 * text itself.
 */
public class ItemPortBindingImpl extends ItemPortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check box and the text go to slots 1 and 2, and the root LinearLayout takes slot 0,
        // so the array has 3 entries.
        sViewsWithIds.put(R.id.item_out_cb, 1);
        sViewsWithIds.put(R.id.item_out_tv, 2);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPortBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemPortBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindingsArray) {
        super(bindingComponent, root, 0
                , (CheckBox) bindingsArray[1]
                , (TextView) bindingsArray[2]
        );
        // -1L marks every flag dirty until invalidateAll below narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindingsArray[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it just makes hasPendingBindings report true until the next
            // pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so a layout variable set on this row has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
