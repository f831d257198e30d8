/*
 * Binds a MainViewModel to a header row of five views. It shows the string held in the view
 * model's fznmSel observable in a TextView, and it routes clicks on three ImageButtons to
 * showfzPage, loginAgain and back. State changes only set bits in mDirtyFlags under a lock and ask
 * for a rebind; executeBindings later takes and clears those bits and applies just the parts they
 * cover. The constructor must capture the views and build the click listeners before it calls
 * invalidateAll, so that the first pass can attach the listeners and the text together. Clicks
 * read mViewmodel when they happen, so replacing the view model needs no listener changes.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the click listener objects built in the
 * constructor can hand each click back to _internalCallbackOnClick.
 */
public class IncludeMainHeadBindingImpl extends IncludeMainHeadBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so this layout has no nested bindings, and every bound view is found
     * by its binding tag rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is built with a number that selects a case in _internalCallbackOnClick:
     * mCallback2 uses 1, mCallback3 uses 2 and mCallback4 uses 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeMainHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4, matching the casts in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeMainHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; slot 0 is the one used
        // for fznmSel by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        // Each view is taken from its index, and its tag is then cleared, because the tag only
        // served to mark the view for mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        // Must come last, because the first executeBindings pass uses both the captured views and
        // the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 lies inside mask 0x7, so one full pass also
                // covers the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any state change until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and changes nothing, and an
        // object of another type fails the cast with ClassCastException.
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
        // Null is accepted; the text then binds to null and every click does nothing.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the text, but it does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot fznmSel was registered under; returning true asks the base
        // class for a rebind, and false causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFznmSel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFznmSel(androidx.databinding.ObservableField<java.lang.String> ViewmodelFznmSel, int fieldId) {
        // Only field id 0 marks the text dirty; any other id is ignored.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelFznmSel = null;
        java.lang.String viewmodelFznmSelGet = null;
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;

        // Any of the three bits rereads the text; for example, flags 0x2 from setViewmodel give
        // 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.fznmSel
                    viewmodelFznmSel = viewmodel.fznmSel;
                }
                // Moves the change listener to the current fznmSel object, or drops it when that
                // is null, so a later set() on it reaches onFieldChange.
                updateRegistration(0, viewmodelFznmSel);


                if (viewmodelFznmSel != null) {
                    // read viewmodel.fznmSel.get()
                    viewmodelFznmSelGet = viewmodelFznmSel.get();
                }
        }
        // Only bit 0x4 from invalidateAll attaches the listeners; flags 0x2 give 0x2 & 0x4 = 0, so
        // swapping the view model leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its fznmSel, or the stored value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelFznmSelGet);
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



        switch(sourceId) {
            // Number 2 comes from mCallback3 on mboundView3.
            case 2: {
                // viewmodel
                com.dravotro.viewmodel.MainViewModel viewmodel1 = mViewmodel;
                // viewmodel != null
                boolean viewmodel1JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel1JavaLangObjectNull = (viewmodel1) != (null);
                if (viewmodel1JavaLangObjectNull) {

                    viewmodel1.loginAgain();
                }
                break;
            }
            // Number 3 comes from mCallback4 on mboundView4.
            case 3: {
                // viewmodel
                com.dravotro.viewmodel.MainViewModel viewmodel2 = mViewmodel;
                // viewmodel != null
                boolean viewmodel2JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel2JavaLangObjectNull = (viewmodel2) != (null);
                if (viewmodel2JavaLangObjectNull) {

                    viewmodel2.back();
                }
                break;
            }
            // Number 1 comes from mCallback2 on mboundView1, and it uses the view model read at
            // the top of the method.
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showfzPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.fznmSel
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
