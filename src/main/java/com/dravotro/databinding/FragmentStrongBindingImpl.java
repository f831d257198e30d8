/*
 * Binds the strong fragment layout, a LinearLayout root whose FrameLayout holds two included
 * layouts, to a StrongViewModel. The view model's showType ObservableInt picks which include is
 * visible: 0 shows main, 1 shows detail, and any other value hides both. setViewmodel, showType
 * changes and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * updates visibility, and forwards the view model to both includes when it changed. It then runs
 * the includes' pending bindings.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStrongBindingImpl extends FragmentStrongBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the FrameLayout is 1, and the two includes nested under view
        // 1 take slots 2 (main) and 3 (detail).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_strong_main", "include_strong_detail"},
            new int[] {2, 3},
            new int[] {com.dravotro.R.layout.include_strong_main, com.dravotro.R.layout.include_strong_detail});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentStrongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStrongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 3, matching ids 0 to 2 in onFieldChange, even though four view
        // slots are mapped. Slot 3 goes to the detail parameter and slot 2 to main, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.dravotro.databinding.IncludeStrongDetailBinding) bindings[3]
            , (com.dravotro.databinding.IncludeStrongMainBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both bound views drop their tags once mapped, and the root is then tagged with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies inside both the 0x1a and 0x18 masks.
                mDirtyFlags = 0x10L;
        }
        includeStrongMain.invalidateAll();
        includeStrongDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or either include has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStrongMain.hasPendingBindings()) {
            return true;
        }
        if (includeStrongDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setViewmodel; any other id returns false.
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
            // 0x8 marks the view model as replaced.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same lifecycle owner.
        includeStrongMain.setLifecycleOwner(lifecycleOwner);
        includeStrongDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers differ from the login binding: 0 is the main include, 1 is showType and 2
        // is detail. They must match the ids passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStrongMain((com.dravotro.databinding.IncludeStrongMainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelShowType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIncludeStrongDetail((com.dravotro.databinding.IncludeStrongDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStrongMain(com.dravotro.databinding.IncludeStrongMainBinding IncludeStrongMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowType(androidx.databinding.ObservableInt ViewmodelShowType, int fieldId) {
        // Only field id 0 sets 0x2 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStrongDetail(com.dravotro.databinding.IncludeStrongDetailBinding IncludeStrongDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass trigger a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewmodelShowType = null;
        int viewmodelShowTypeInt1ViewVISIBLEViewGONE = 0;
        int viewmodelShowTypeInt0ViewVISIBLEViewGONE = 0;
        com.dravotro.viewmodel.StrongViewModel viewmodel = mViewmodel;
        boolean viewmodelShowTypeInt0 = false;
        boolean viewmodelShowTypeInt1 = false;
        int viewmodelShowTypeGet = 0;

        // 0x1a covers showType changed (0x2), view model replaced (0x8) and invalidate-all (0x10).
        // Include changes 0x1 and 0x4 do not enter this branch.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showType
                    viewmodelShowType = viewmodel.showType;
                }
                // Re-registers slot 1 on the current showType, so its set() calls reach
                // onChangeViewmodelShowType.
                updateRegistration(1, viewmodelShowType);


                // A null view model or a null showType leaves the read value at 0, which shows
                // main.
                if (viewmodelShowType != null) {
                    // read viewmodel.showType.get()
                    viewmodelShowTypeGet = viewmodelShowType.get();
                }


                // read viewmodel.showType.get() == 0
                viewmodelShowTypeInt0 = (viewmodelShowTypeGet) == (0);
                // read viewmodel.showType.get() == 1
                viewmodelShowTypeInt1 = (viewmodelShowTypeGet) == (1);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelShowTypeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelShowTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: showType 1 makes main GONE and detail VISIBLE, while showType 2 makes
                // both GONE.
                if (viewmodelShowTypeInt0) {
                    viewmodelShowTypeInt0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelShowTypeInt0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewmodelShowTypeInt1) {
                    viewmodelShowTypeInt1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelShowTypeInt1ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Detail follows showType == 1, and main follows showType == 0.
            this.includeStrongDetail.getRoot().setVisibility(viewmodelShowTypeInt1ViewVISIBLEViewGONE);
            this.includeStrongMain.getRoot().setVisibility(viewmodelShowTypeInt0ViewVISIBLEViewGONE);
        }
        // Under 0x18, the view model is passed down only when it is replaced or on invalidate-all.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeStrongDetail.setViewmodel(viewmodel);
            this.includeStrongMain.setViewmodel(viewmodel);
        }
        // The includes run their own pending bindings after receiving the view model.
        executeBindingsOn(includeStrongMain);
        executeBindingsOn(includeStrongDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStrongMain
        flag 1 (0x2L): viewmodel.showType
        flag 2 (0x4L): includeStrongDetail
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.showType == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.showType == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.showType == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.showType == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
