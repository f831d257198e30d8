/*
 * Implements the head binding with three dirty bits: one for the observed showType ObservableInt,
 * one for a new view model, and one that invalidateAll sets to force a full bind. setViewmodel and
 * showType changes only mark bits and request a rebind. executeBindings later snapshots and clears
 * the bits under the lock, re-registers the showType observer, picks the title string and installs
 * the click listener. Clicks come back through mCallback90 into _internalCallbackOnClick with
 * source id 1.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the strong screen's title bar. The title follows viewmodel.showType (1 is the detail
 * title, anything else the list title) and the button forwards clicks to back().
 */
public class IncludeStrongHeadBindingImpl extends IncludeStrongHeadBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public IncludeStrongHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array whose indexes match the casts in the private
        // constructor: root LinearLayout at 0, button at 1, text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStrongHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewmodel.showType.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x4 alone makes executeBindings set the click
                // listener and, being inside the 0x7 mask, recompute the title.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only id routed to setViewmodel; any other id leaves the binding
        // unchanged and returns false.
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
            // OR-ing keeps bits already pending, so a showType change and a model swap before the
            // next bind are handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewmodelShowType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowType(androidx.databinding.ObservableInt ViewmodelShowType, int fieldId) {
        // Only field id 0 marks bit 0x1; for any other id false is returned and nothing is marked.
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
            // Snapshot and reset happen under the lock so bits set by another thread after this
            // point go to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewmodelShowType = null;
        java.lang.String viewmodelShowTypeInt1StrongDetailTitleStrongListTitle = null;
        com.dravotro.viewmodel.StrongViewModel viewmodel = mViewmodel;
        boolean viewmodelShowTypeInt1 = false;
        int viewmodelShowTypeGet = 0;

        // Any of the three bits recomputes the title, so a new model, a showType change and the
        // initial bind all end up here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showType
                    viewmodelShowType = viewmodel.showType;
                }
                // Re-registering on every pass moves the observer from an old showType to the
                // current one, or drops it when there is no model.
                updateRegistration(0, viewmodelShowType);


                // With no model or no showType the value stays 0, giving the list title; for
                // example showType 1 gives strong_detail_title, while 0 or 2 give
                // strong_list_title.
                if (viewmodelShowType != null) {
                    // read viewmodel.showType.get()
                    viewmodelShowTypeGet = viewmodelShowType.get();
                }


                // read viewmodel.showType.get() == 1
                viewmodelShowTypeInt1 = (viewmodelShowTypeGet) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelShowTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.showType.get() == 1 ? @string/strong_detail_title : @string/strong_list_title
                viewmodelShowTypeInt1StrongDetailTitleStrongListTitle = ((viewmodelShowTypeInt1) ? (mboundView2.getResources().getString(com.dravotro.R.string.strong_detail_title)) : (mboundView2.getResources().getString(com.dravotro.R.string.strong_list_title)));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 bit set by invalidateAll installs the listener; later model changes
            // keep it, because the callback reads mViewmodel when clicked.
            this.mboundView1.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever the title was recomputed above, since both blocks test the same 0x7
            // mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelShowTypeInt1StrongDetailTitleStrongListTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dravotro.viewmodel.StrongViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // With no view model set a click is ignored; otherwise back() is called on the model read
        // once at entry.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showType
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.showType == 1 ? @string/strong_detail_title : @string/strong_list_title
        flag 4 (0x10L): viewmodel.showType == 1 ? @string/strong_detail_title : @string/strong_list_title
    flag mapping end*/
}
