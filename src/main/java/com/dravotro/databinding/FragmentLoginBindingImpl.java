/*
 * Binds the login fragment layout, a FrameLayout root holding three included login layouts, to a
 * LoginViewModel. setViewmodel, changes to the view model's loginType ObservableInt and
 * invalidateAll each set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits. It then shows at most one include, the one whose loginType value (1, 0 or 2)
 * matches, and hides the others. Next it passes the view model down to all three includes and runs
 * each include's own pending bindings. The lifecycle owner and invalidation are forwarded to all
 * three includes as well.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The three included layouts all sit under bound view 0 and fill slots
        // 1, 2 and 3, which the private constructor casts to the matching include bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_direct", "include_login_indirect", "include_login_strong"},
            new int[] {1, 2, 3},
            new int[] {com.dravotro.R.layout.include_login_direct, com.dravotro.R.layout.include_login_indirect, com.dravotro.R.layout.include_login_strong});
        // Left null, so no extra views are mapped by id.
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout of the layout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into 4 slots (the root plus the three includes) before the private
        // constructor splits them up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the observable ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dravotro.databinding.IncludeLoginDirectBinding) bindings[1]
            , (com.dravotro.databinding.IncludeLoginIndirectBinding) bindings[2]
            , (com.dravotro.databinding.IncludeLoginStrongBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view's tag now that it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Starts with the invalidate bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It lies inside both the 0x31 and 0x30 masks in
                // executeBindings, so both the visibility branch and the view-model branch run. It
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, so each one must be invalidated separately.
        includeLoginDirect.invalidateAll();
        includeLoginIndirect.invalidateAll();
        includeLoginStrong.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. The includes are then asked
        // in turn, and the first one with pending work answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoginDirect.hasPendingBindings()) {
            return true;
        }
        if (includeLoginIndirect.hasPendingBindings()) {
            return true;
        }
        if (includeLoginStrong.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setViewmodel. Any other id leaves
        // state untouched and returns false, so the caller knows it was not set here.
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
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 marks the view model itself as replaced, which selects both the visibility
            // branch and the view-model branch.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on id 1 hear of the change, and a rebind is scheduled rather than run at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner, which it would not receive otherwise.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoginDirect.setLifecycleOwner(lifecycleOwner);
        includeLoginIndirect.setLifecycleOwner(lifecycleOwner);
        includeLoginStrong.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is loginType, and 1 to 3 are the
        // includes. Ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoginType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludeLoginIndirect((com.dravotro.databinding.IncludeLoginIndirectBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLoginDirect((com.dravotro.databinding.IncludeLoginDirectBinding) object, fieldId);
            case 3 :
                return onChangeIncludeLoginStrong((com.dravotro.databinding.IncludeLoginStrongBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoginType(androidx.databinding.ObservableInt ViewmodelLoginType, int fieldId) {
        // Only field id 0 sets the loginType bit 0x1 and returns true. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoginIndirect(com.dravotro.databinding.IncludeLoginIndirectBinding IncludeLoginIndirect, int fieldId) {
        // Include change bits 0x2, 0x4 and 0x8 fall outside both masks in executeBindings, so they
        // only mark pending work. The include's own bindings then run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoginDirect(com.dravotro.databinding.IncludeLoginDirectBinding IncludeLoginDirect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoginStrong(com.dravotro.databinding.IncludeLoginStrongBinding IncludeLoginStrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewmodelLoginType = null;
        int viewmodelLoginTypeInt2ViewVISIBLEViewGONE = 0;
        com.dravotro.viewmodel.LoginViewModel viewmodel = mViewmodel;
        int viewmodelLoginTypeInt0ViewVISIBLEViewGONE = 0;
        boolean viewmodelLoginTypeInt2 = false;
        int viewmodelLoginTypeGet = 0;
        int viewmodelLoginTypeInt1ViewVISIBLEViewGONE = 0;
        boolean viewmodelLoginTypeInt0 = false;
        boolean viewmodelLoginTypeInt1 = false;

        // 0x31 covers loginType changed (0x1), view model replaced (0x10) and invalidate-all
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                // A null view model leaves loginType null and the read value at 0.
                if (viewmodel != null) {
                    // read viewmodel.loginType
                    viewmodelLoginType = viewmodel.loginType;
                }
                // Re-registers local field 0 on the current ObservableInt, so a later set() on it
                // arrives in onFieldChange as id 0.
                updateRegistration(0, viewmodelLoginType);


                if (viewmodelLoginType != null) {
                    // read viewmodel.loginType.get()
                    viewmodelLoginTypeGet = viewmodelLoginType.get();
                }


                // read viewmodel.loginType.get() == 2
                viewmodelLoginTypeInt2 = (viewmodelLoginTypeGet) == (2);
                // read viewmodel.loginType.get() == 0
                viewmodelLoginTypeInt0 = (viewmodelLoginTypeGet) == (0);
                // read viewmodel.loginType.get() == 1
                viewmodelLoginTypeInt1 = (viewmodelLoginTypeGet) == (1);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelLoginTypeInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelLoginTypeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelLoginTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Each comparison becomes VISIBLE or GONE. At most one of the three is VISIBLE,
                // since loginType can equal only one of 0, 1 and 2.
                if (viewmodelLoginTypeInt2) {
                    viewmodelLoginTypeInt2ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelLoginTypeInt2ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewmodelLoginTypeInt0) {
                    viewmodelLoginTypeInt0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelLoginTypeInt0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewmodelLoginTypeInt1) {
                    viewmodelLoginTypeInt1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewmodelLoginTypeInt1ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Worked example: loginType 1 makes direct VISIBLE, indirect GONE and strong GONE. A
            // null view model reads 0 and shows only indirect. A value of 3 matches none and hides
            // all three.
            this.includeLoginDirect.getRoot().setVisibility(viewmodelLoginTypeInt1ViewVISIBLEViewGONE);
            this.includeLoginIndirect.getRoot().setVisibility(viewmodelLoginTypeInt0ViewVISIBLEViewGONE);
            this.includeLoginStrong.getRoot().setVisibility(viewmodelLoginTypeInt2ViewVISIBLEViewGONE);
        }
        // Under 0x30, only a new view model or invalidate-all pushes the view model into the
        // includes; a loginType change alone does not.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeLoginDirect.setViewmodel(viewmodel);
            this.includeLoginIndirect.setViewmodel(viewmodel);
            this.includeLoginStrong.setViewmodel(viewmodel);
        }
        // Runs after the view model is passed down, so each include binds against the current one.
        executeBindingsOn(includeLoginDirect);
        executeBindingsOn(includeLoginIndirect);
        executeBindingsOn(includeLoginStrong);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loginType
        flag 1 (0x2L): includeLoginIndirect
        flag 2 (0x4L): includeLoginDirect
        flag 3 (0x8L): includeLoginStrong
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.loginType == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.loginType == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.loginType == 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.loginType == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.loginType == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.loginType == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
