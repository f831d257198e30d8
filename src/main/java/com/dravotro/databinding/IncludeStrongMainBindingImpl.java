/*
 * Implements the main binding: setViewmodel marks the model bit and queues a rebind, and
 * executeBindings forwards the model to the head binding before running the head's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the head, so
 * the included layout follows this one. Neither the root layout nor the list receives data here.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the gateway list. It only hands the view model to the included head; the list itself is
 * filled by StrongViewModel through its id.
 */
public class IncludeStrongMainBindingImpl extends IncludeStrongMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root LinearLayout at 0, which holds the head include at 1, and
        // sg_list at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_strong_head"},
            new int[] {1},
            new int[] {com.dravotro.R.layout.include_strong_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravotro.R.id.sg_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeStrongMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped with the include and id tables built above, so index 1 holds the
        // head binding and index 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStrongMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is the head include.
        super(bindingComponent, root, 1
            , (com.dravotro.databinding.IncludeStrongHeadBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 falls inside the 0x6 mask, so the next pass hands the
                // current view model, even null, to the head.
                mDirtyFlags = 0x4L;
        }
        // The head is invalidated too, so its own full bind, title and click listener, reruns as
        // well.
        includeStrongHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the head counts as pending here, even when this binding's own flags
        // are clear.
        if (includeStrongHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to setViewmodel; other ids return false and change nothing.
        if (1 == variableId) {
            setViewmodel((com.dravotro.viewmodel.StrongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dravotro.viewmodel.StrongViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head gets the same owner, so both bindings observe the same lifecycle.
        includeStrongHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStrongHead((com.dravotro.databinding.IncludeStrongHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStrongHead(com.dravotro.databinding.IncludeStrongHeadBinding IncludeStrongHead, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a head change does not resend the view model; the
        // next pass still runs the head through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared under the lock so marks made after this point go to
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dravotro.viewmodel.StrongViewModel viewmodel = mViewmodel;

        // A new view model or invalidate-all (0x6) hands the view model to the head.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeStrongHead.setViewmodel(viewmodel);
        }
        // Runs on every pass whatever bits were set, so the head binds right after it may have
        // received a new model.
        executeBindingsOn(includeStrongHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStrongHead
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
