/*
 * Wires the two buttons of include_main_temporary to a MainViewModel and passes the list view it
 * finds by id up to the base class. Both buttons share one dispatcher, _internalCallbackOnClick,
 * which switches on the callback id given when each listener is built. invalidateAll sets bit 0x2
 * and setViewmodel ORs in 0x1. executeBindings clears both bits under the lock and attaches the
 * listeners only when 0x2 was set.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the temporary list panel. Its refresh button forwards clicks to viewmodel.tpRefresh, and
 * its back button returns to the control panel through viewmodel.showControl.
 */
public class IncludeMainTemporaryBindingImpl extends IncludeMainTemporaryBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; the only view found by id is tp_list.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tp_list is reached by id, not tag, and takes slot 3 after tagged views 0 to 2.
        sViewsWithIds.put(com.dravotro.R.id.tp_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public IncludeMainTemporaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three tagged views plus tp_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMainTemporaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds tp_list, which is handed to the base class rather than kept here.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each lookup tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        // These ids return as sourceId. Id 1 goes on the first button and calls tpRefresh; id 2
        // goes on the second and calls showControl.
        mCallback63 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x2, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is refused with false.
        if (1 == variableId) {
            setViewmodel((com.dravotro.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dravotro.viewmodel.MainViewModel Viewmodel) {
        // Clicks read mViewmodel when they happen, so no rebind work depends on the model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // executeBindings ignores 0x1, so this bit only marks a pass as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The list is not observed, so every field change report is refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps bits set by other threads for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set only on a full rebind, since they look up the model at click time.
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Each branch reads mViewmodel into a local before its null check, so a null model makes
        // the click a no-op. An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel
                com.dravotro.viewmodel.MainViewModel viewmodel1 = mViewmodel;
                // viewmodel != null
                boolean viewmodel1JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel1JavaLangObjectNull = (viewmodel1) != (null);
                if (viewmodel1JavaLangObjectNull) {

                    viewmodel1.showControl();
                }
                break;
            }
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.tpRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
