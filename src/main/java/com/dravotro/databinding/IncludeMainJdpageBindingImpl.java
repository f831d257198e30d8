/*
 * Binds a MainViewModel to the include_main_jdpage layout. It shows the view model's jdListTitle
 * string in seljdnumTextView and sends clicks on three views to showbfPage. Changes set bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings takes and clears those bits and
 * updates the text, and it attaches the listeners only on a full invalidation. The constructor
 * captures all six views and builds the listeners before it calls invalidateAll, which schedules
 * the first pass.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so its three click listeners can call
 * _internalCallbackOnClick with their numbers.
 */
public class IncludeMainJdpageBindingImpl extends IncludeMainJdpageBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    /**
     * There are no nested bindings; sViewsWithIds adds a lookup by id for a view that carries no
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.jd_list to slot 5, which is why mapBindings is asked for 6 slots and jdList is
        // read from index 5.
        sViewsWithIds.put(com.dravotro.R.id.jd_list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * The listener numbers are 1 for mCallback69 on mboundView2, 2 for mCallback70 on mboundView3
     * and 3 for mCallback71 on mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public IncludeMainJdpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the tagged views at 0 to 4 plus the id-mapped ListView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeMainJdpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is watched; jdList comes from slot 5 and seljdnumTextView from
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only tagged views have their tags cleared, which is why jdList, found by id, is left
        // alone.
        this.seljdnumTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        // Runs after the views and listeners exist, because executeBindings needs both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is inside mask 0x7, so the first pass sets the title and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; other ids return false, and a value of the wrong type fails the
        // cast.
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
        // A null view model is allowed: the title becomes null and the clicks are ignored.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 rereads the title but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds jdListTitle; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelJdListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelJdListTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelJdListTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other ids return false.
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
        // Taking and clearing the flags together under the lock keeps any change that arrives
        // during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelJdListTitle = null;
        java.lang.String viewmodelJdListTitleGet = null;
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;

        // Any bit rereads the title; for example, flags 0x1 from onChangeViewmodelJdListTitle give
        // 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.jdListTitle
                    viewmodelJdListTitle = viewmodel.jdListTitle;
                }
                // Re-registers slot 0 on the current jdListTitle object, or unregisters it when
                // null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewmodelJdListTitle);


                if (viewmodelJdListTitle != null) {
                    // read viewmodel.jdListTitle.get()
                    viewmodelJdListTitleGet = viewmodelJdListTitle.get();
                }
        }
        // For example, flags 0x1 or 0x2 give 0 when masked with 0x4, so only invalidateAll
        // reattaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback69);
            this.mboundView3.setOnClickListener(mCallback70);
            this.mboundView4.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its jdListTitle, or the stored value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seljdnumTextView, viewmodelJdListTitleGet);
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



        // The view model is read at click time; when it is null, every case does nothing.
        switch(sourceId) {
            // Number 3 is from mCallback71 on mboundView4.
            case 3: {
                // viewmodel
                com.dravotro.viewmodel.MainViewModel viewmodel3 = mViewmodel;
                // viewmodel != null
                boolean viewmodel3JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel3JavaLangObjectNull = (viewmodel3) != (null);
                if (viewmodel3JavaLangObjectNull) {

                    viewmodel3.showbfPage();
                }
                break;
            }
            // Number 2 is from mCallback70 on mboundView3.
            case 2: {
                // viewmodel
                com.dravotro.viewmodel.MainViewModel viewmodel2 = mViewmodel;
                // viewmodel != null
                boolean viewmodel2JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel2JavaLangObjectNull = (viewmodel2) != (null);
                if (viewmodel2JavaLangObjectNull) {

                    viewmodel2.showbfPage();
                }
                break;
            }
            // Number 1 is from mCallback69 on mboundView2, and it reuses the view model read at
            // the top.
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showbfPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.jdListTitle
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
