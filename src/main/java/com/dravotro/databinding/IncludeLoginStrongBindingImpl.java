/*
 * Wires the five tagged buttons of include_login_strong to a LoginViewModel and hands the four
 * id-only views to the base class. The constructor maps the view tree into a ten-slot array and
 * keeps the root and buttons. It also creates one click listener per button, with source ids 1 to
 * 5, and calls invalidateAll so the first binding pass attaches them. setViewmodel only stores the
 * model and sets bit 0x1, while executeBindings acts on bit 0x2 alone. A click arrives at
 * _internalCallbackOnClick, which reads the model at that moment and picks a method by source id.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds include_login_strong. The five tagged buttons forward clicks to the LoginViewModel:
 * language, the three login kinds, and login. The project, gateway IP and port fields are found by id.
 */
public class IncludeLoginStrongBindingImpl extends IncludeLoginStrongBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that mapBindings finds by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding tag land in slots 6 to 9, after the five tagged buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravotro.R.id.projectEdit3, 6);
        sViewsWithIds.put(com.dravotro.R.id.ipSgEdit, 7);
        sViewsWithIds.put(com.dravotro.R.id.portSgEdit, 8);
        sViewsWithIds.put(com.dravotro.R.id.cb_mima3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    /**
     * Ten slots: the root at 0, the tagged buttons at 1 to 5 and the four id-only views at 6 to 9,
     * all gathered by mapBindings in one walk of root.
     */
    public IncludeLoginStrongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The views reach the base constructor in its own parameter order (checkbox, IP, port,
     * project), so the slots read 9, 7, 8, 6 rather than ascending.
     */
    private IncludeLoginStrongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the view model is only read when a button is clicked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to locate the view while mapping; clearing it once the reference
        // is stored leaves the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the library's bind and getBinding lookups can
        // return it later.
        setRootTag(root);
        // listeners
        mCallback112 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id the listener passes back to
        // _internalCallbackOnClick; ids 1 to 5 go to buttons 1 to 5.
        mCallback113 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.dravotro.generated.callback.OnClickListener(this, 4);
        mCallback116 = new com.dravotro.generated.callback.OnClickListener(this, 5);
        // Must follow the listener creation, because the pass it schedules attaches them; it also
        // replaces the all-ones initial flags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: a full invalidation covers whatever a pending 0x1
                // would have asked for.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 on its own, even though executeBindings then has
            // nothing to do for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewmodel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewmodel((com.dravotro.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dravotro.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Listeners stay attached (0x2 is not set); clicks read mViewmodel when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewmodel property, id 1, as changed to anything observing this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no field is ever registered and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by another thread during this pass are
            // kept for the next one instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback113);
            this.mboundView3.setOnClickListener(mCallback114);
            this.mboundView4.setOnClickListener(mCallback115);
            this.mboundView5.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // While the view model is null every click is ignored.
        final com.dravotro.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Example: button 5 carries source id 5, so a click on it calls login on whatever model is
        // set at that moment; an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.setLanguage();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showInDirect();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showDirect();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showStrong();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.login();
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
