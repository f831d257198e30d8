/*
 * Keeps the page title TextView in step with the ObservableField fzListTitle of a MainViewModel
 * and forwards the close button to the model. Three dirty bits drive executeBindings: 0x1 when the
 * title field reports a change, 0x2 when a new model is set, and 0x4 for a full invalidation. Any
 * of the three re-reads the field, renews its registration in slot 0 and sets the text. Only 0x4
 * attaches the click listener. onFieldChange turns a whole-field change into bit 0x1, which leads
 * to a rebind.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the group page layout. The title follows viewmodel.fzListTitle, and the close button
 * forwards clicks to viewmodel.fzpageClose.
 */
public class IncludeMainFzpageBindingImpl extends IncludeMainFzpageBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that mapBindings finds by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fz_list is reached by id, not tag, and takes slot 3 after tagged views 0 to 2.
        sViewsWithIds.put(com.dravotro.R.id.fz_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public IncludeMainFzpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three tagged views plus fz_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Field count 1 reserves registration slot 0, which holds viewmodel.fzListTitle.
     */
    private IncludeMainFzpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback55 exists, because the pass it schedules attaches it to the close
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still meets the 0x7 mask, so a full invalidation rebinds the
                // title as well as the listener.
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
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 rather than 0x1: with a new model, the title field itself must be looked up
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so the object is the ObservableField that
                // updateRegistration(0, ...) was given.
                return onChangeViewmodelFzListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFzListTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelFzListTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind for the new bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelFzListTitle = null;
        java.lang.String viewmodelFzListTitleGet = null;
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;

        // Example: setViewmodel alone leaves 0x2; 0x2 & 0x7 is nonzero so the title is re-read and
        // set, while 0x2 & 0x4 is zero so the listener is left in place.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.fzListTitle
                    viewmodelFzListTitle = viewmodel.fzListTitle;
                }
                // Registering on each pass moves the listener from the previous model's field to
                // the current one; with null, slot 0 is left with no field.
                updateRegistration(0, viewmodelFzListTitle);


                if (viewmodelFzListTitle != null) {
                    // read viewmodel.fzListTitle.get()
                    viewmodelFzListTitleGet = viewmodelFzListTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no model or no field, null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelFzListTitleGet);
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



        // There is only one listener, so sourceId is not checked; fzpageClose is called on the
        // model current at click time, and nothing happens while it is null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.fzpageClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.fzListTitle
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
