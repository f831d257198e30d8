/*
 * Connects the six buttons of the node control panel to a MainViewModel and hands the id-only
 * retPictureImg to the base class. The constructor maps eight slots and keeps the root and
 * buttons. It builds one listener per button with source ids 1 to 6, then invalidates all so the
 * first binding pass attaches them. Only bit 0x2 triggers work in executeBindings; setViewmodel
 * sets bit 0x1, which schedules a pass that changes nothing. A click travels through its listener
 * to _internalCallbackOnClick, which chooses a model method by source id.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the node control panel. Its six buttons forward clicks to the view model: debugging on and
 * off, returned picture, temporary list, screen test and address writing.
 */
public class IncludeMainControlBindingImpl extends IncludeMainControlBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; it is used only for views that
     * carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // retPictureImg is reached by id, not tag, and takes slot 7 after tagged views 0 to 6.
        sViewsWithIds.put(com.dravotro.R.id.retPictureImg, 7);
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
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public IncludeMainControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven tagged views plus retPictureImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the observed-field count and retPictureImg, from slot 7, as the base class's
     * only view.
     */
    private IncludeMainControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; like each button, its tag is cleared once the reference
        // is kept.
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
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        // Field names do not follow the ids: mCallback57 carries id 1, mCallback58 id 2, and so on
        // up to mCallback62 with id 6.
        mCallback57 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.dravotro.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.dravotro.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.dravotro.generated.callback.OnClickListener(this, 5);
        // Runs after all six listeners exist, since the pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x2, the one bit executeBindings acts on, so a
                // pending 0x1 is dropped with no loss.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a lone 0x1 left by setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id setViewmodel also passes to notifyPropertyChanged; any other id is reported
        // as not handled by returning false.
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
            // 0x1 marks the model as changed, though executeBindings has no branch for that bit
            // alone, so the rebind it requests leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is registered; every call returns false and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that another thread sets during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button k gets the listener whose source id is k, so a click on button 1 runs
            // case 1 below.
            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView4.setOnClickListener(mCallback60);
            this.mboundView5.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. While it is null, every click is ignored.
        final com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Example: a click on button 4 arrives with id 4 and calls showTemporaryList; a null model
        // or an id outside 1 to 6 leads to no call.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.turnOnDebugging();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.turnOffDebugging();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.returnedPicture();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showTemporaryList();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showScreen();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showWrite();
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
