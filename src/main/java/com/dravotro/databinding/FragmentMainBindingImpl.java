/*
 * Binds the main fragment layout, a root LinearLayout holding two FrameLayouts, with thirteen
 * included sub-layouts that all share one MainViewModel. Setting the view model, or a change to
 * its observable isShowType, isfzpage or isbfpage, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads the observables, and shows or hides
 * the root of each included layout. isShowType picks one of eight panels by exact value and shows
 * the heady panel for any nonzero value; isbfpage switches between bfpage and jdpage; isfzpage
 * toggles fzpage. Invalidation, pending-binding checks, the lifecycle owner and the view model are
 * all passed on to every included binding, and each pass ends by running the included bindings.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The include fields and mViewmodel used throughout are not declared here; they live in
 * FragmentMainBinding and are filled through the super constructor call below.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Records which layouts are inflated inside which bound view, and the slot each included
     * binding takes in the 16-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the count passed to mapBindings and to super: slots 0 to 2 are the three
        // plain views and slots 3 to 15 are the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Includes under bound view 1, the first FrameLayout: head takes slot 3 and heady takes
        // slot 4. The name, slot and layout arrays are matched by position, so reordering one
        // requires reordering all three.
        sIncludes.setIncludes(1, 
            new String[] {"include_main_head", "include_main_heady"},
            new int[] {3, 4},
            new int[] {com.dravotro.R.layout.include_main_head,
                com.dravotro.R.layout.include_main_heady});
        // The other eleven includes sit under bound view 2 and take slots 5 to 15, in the same
        // order as the names.
        sIncludes.setIncludes(2, 
            new String[] {"include_main_bfpage", "include_main_jdpage", "include_main_fzpage", "include_main_control", "include_main_screen", "include_main_write", "include_write_chip", "include_write_port", "include_main_temporary", "include_screen_con", "include_screen_port"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.dravotro.R.layout.include_main_bfpage,
                com.dravotro.R.layout.include_main_jdpage,
                com.dravotro.R.layout.include_main_fzpage,
                com.dravotro.R.layout.include_main_control,
                com.dravotro.R.layout.include_main_screen,
                com.dravotro.R.layout.include_main_write,
                com.dravotro.R.layout.include_write_chip,
                com.dravotro.R.layout.include_write_port,
                com.dravotro.R.layout.include_main_temporary,
                com.dravotro.R.layout.include_screen_con,
                com.dravotro.R.layout.include_screen_port});
        // Null means no view is bound by id alone; every bound view is either a tagged plain view
        // or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 2 hold the FrameLayouts that parent the two include groups. Like slot 0, this
     * file uses them only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks the inflated root and collects the tagged views and included bindings into
     * a 16-slot array laid out by sIncludes. It then hands that array to the private constructor.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives the include bindings in the order of its own parameters, not in slot
        // order. For example, control is slot 8 but is passed second, so each cast must keep its
        // slot index if either order changes.
        super(bindingComponent, root, 16
            , (com.dravotro.databinding.IncludeMainBfpageBinding) bindings[5]
            , (com.dravotro.databinding.IncludeMainControlBinding) bindings[8]
            , (com.dravotro.databinding.IncludeMainFzpageBinding) bindings[7]
            , (com.dravotro.databinding.IncludeMainHeadBinding) bindings[3]
            , (com.dravotro.databinding.IncludeMainHeadyBinding) bindings[4]
            , (com.dravotro.databinding.IncludeMainJdpageBinding) bindings[6]
            , (com.dravotro.databinding.IncludeMainScreenBinding) bindings[9]
            , (com.dravotro.databinding.IncludeMainTemporaryBinding) bindings[13]
            , (com.dravotro.databinding.IncludeMainWriteBinding) bindings[10]
            , (com.dravotro.databinding.IncludeScreenConBinding) bindings[14]
            , (com.dravotro.databinding.IncludeScreenPortBinding) bindings[15]
            , (com.dravotro.databinding.IncludeWriteChipBinding) bindings[11]
            , (com.dravotro.databinding.IncludeWritePortBinding) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings matched on, which frees the view's
        // tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links this binding to root, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // This replaces the all-ones initial flags with bit 17 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 is part of every mask executeBindings tests (0x38802, 0x30002, 0x30800,
                // 0x38000, 0x30000), so this one bit forces every branch. Plain assignment is
                // enough because bit 17 already covers everything the lower bits would trigger.
                mDirtyFlags = 0x20000L;
        }
        // Each include is invalidated as well, so the executeBindingsOn calls at the end of the
        // next pass rebind them fully.
        includeMainHead.invalidateAll();
        includeMainHeady.invalidateAll();
        includeMainBfpage.invalidateAll();
        includeMainJdpage.invalidateAll();
        includeMainFzpage.invalidateAll();
        includeMainControl.invalidateAll();
        includeMainScreen.invalidateAll();
        includeMainWrite.invalidateAll();
        includeWriteChip.invalidateAll();
        includeWritePort.invalidateAll();
        includeMainTemporary.invalidateAll();
        includeScreenCon.invalidateAll();
        includeScreenPort.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then each include in turn; the
        // first one with pending work returns true without asking the rest. Bits set by the
        // include change handlers (0, 2 to 10, 12 to 14) also make this true, although no branch
        // in executeBindings tests them; the next pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainHead.hasPendingBindings()) {
            return true;
        }
        if (includeMainHeady.hasPendingBindings()) {
            return true;
        }
        if (includeMainBfpage.hasPendingBindings()) {
            return true;
        }
        if (includeMainJdpage.hasPendingBindings()) {
            return true;
        }
        if (includeMainFzpage.hasPendingBindings()) {
            return true;
        }
        if (includeMainControl.hasPendingBindings()) {
            return true;
        }
        if (includeMainScreen.hasPendingBindings()) {
            return true;
        }
        if (includeMainWrite.hasPendingBindings()) {
            return true;
        }
        if (includeWriteChip.hasPendingBindings()) {
            return true;
        }
        if (includeWritePort.hasPendingBindings()) {
            return true;
        }
        if (includeMainTemporary.hasPendingBindings()) {
            return true;
        }
        if (includeScreenCon.hasPendingBindings()) {
            return true;
        }
        if (includeScreenPort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and it goes to setViewmodel. Any other id returns false,
        // which tells the caller the variable does not belong to this layout. A null value is
        // passed through and clears the view model.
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
        // Bit 16 alone is enough here: every mask in executeBindings includes 0x10000, so all
        // three observables are read again and the model is pushed to every include again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners on this binding that property id 1 changed; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include ties their observation to the same owner; an include
        // left out would stay on its previous owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeMainHead.setLifecycleOwner(lifecycleOwner);
        includeMainHeady.setLifecycleOwner(lifecycleOwner);
        includeMainBfpage.setLifecycleOwner(lifecycleOwner);
        includeMainJdpage.setLifecycleOwner(lifecycleOwner);
        includeMainFzpage.setLifecycleOwner(lifecycleOwner);
        includeMainControl.setLifecycleOwner(lifecycleOwner);
        includeMainScreen.setLifecycleOwner(lifecycleOwner);
        includeMainWrite.setLifecycleOwner(lifecycleOwner);
        includeWriteChip.setLifecycleOwner(lifecycleOwner);
        includeWritePort.setLifecycleOwner(lifecycleOwner);
        includeMainTemporary.setLifecycleOwner(lifecycleOwner);
        includeScreenCon.setLifecycleOwner(lifecycleOwner);
        includeScreenPort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 1, 11 and 15 are the
        // view-model observables registered by updateRegistration in executeBindings; the other
        // slots are cast to the included binding types. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMainBfpage((com.dravotro.databinding.IncludeMainBfpageBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIncludeScreenPort((com.dravotro.databinding.IncludeScreenPortBinding) object, fieldId);
            case 3 :
                return onChangeIncludeMainScreen((com.dravotro.databinding.IncludeMainScreenBinding) object, fieldId);
            case 4 :
                return onChangeIncludeMainWrite((com.dravotro.databinding.IncludeMainWriteBinding) object, fieldId);
            case 5 :
                return onChangeIncludeMainHead((com.dravotro.databinding.IncludeMainHeadBinding) object, fieldId);
            case 6 :
                return onChangeIncludeMainControl((com.dravotro.databinding.IncludeMainControlBinding) object, fieldId);
            case 7 :
                return onChangeIncludeScreenCon((com.dravotro.databinding.IncludeScreenConBinding) object, fieldId);
            case 8 :
                return onChangeIncludeWriteChip((com.dravotro.databinding.IncludeWriteChipBinding) object, fieldId);
            case 9 :
                return onChangeIncludeMainFzpage((com.dravotro.databinding.IncludeMainFzpageBinding) object, fieldId);
            case 10 :
                return onChangeIncludeMainHeady((com.dravotro.databinding.IncludeMainHeadyBinding) object, fieldId);
            case 11 :
                return onChangeViewmodelIsfzpage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIncludeMainTemporary((com.dravotro.databinding.IncludeMainTemporaryBinding) object, fieldId);
            case 13 :
                return onChangeIncludeMainJdpage((com.dravotro.databinding.IncludeMainJdpageBinding) object, fieldId);
            case 14 :
                return onChangeIncludeWritePort((com.dravotro.databinding.IncludeWritePortBinding) object, fieldId);
            case 15 :
                return onChangeViewmodelIsbfpage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets exactly the bit whose index equals its slot, so slot 11 sets 0x800, which
     * is 1 << 11. It does so only for fieldId 0; any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeIncludeMainBfpage(com.dravotro.databinding.IncludeMainBfpageBinding IncludeMainBfpage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x30002, so a change to isShowType recomputes and reapplies just the
     * nine visibility values it drives.
     */
    private boolean onChangeViewmodelIsShowType(androidx.databinding.ObservableInt ViewmodelIsShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeScreenPort(com.dravotro.databinding.IncludeScreenPortBinding IncludeScreenPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainScreen(com.dravotro.databinding.IncludeMainScreenBinding IncludeMainScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainWrite(com.dravotro.databinding.IncludeMainWriteBinding IncludeMainWrite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainHead(com.dravotro.databinding.IncludeMainHeadBinding IncludeMainHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainControl(com.dravotro.databinding.IncludeMainControlBinding IncludeMainControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeScreenCon(com.dravotro.databinding.IncludeScreenConBinding IncludeScreenCon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWriteChip(com.dravotro.databinding.IncludeWriteChipBinding IncludeWriteChip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainFzpage(com.dravotro.databinding.IncludeMainFzpageBinding IncludeMainFzpage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainHeady(com.dravotro.databinding.IncludeMainHeadyBinding IncludeMainHeady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches only the fzpage visibility branch (mask 0x30800).
     */
    private boolean onChangeViewmodelIsfzpage(androidx.databinding.ObservableBoolean ViewmodelIsfzpage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainTemporary(com.dravotro.databinding.IncludeMainTemporaryBinding IncludeMainTemporary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMainJdpage(com.dravotro.databinding.IncludeMainJdpageBinding IncludeMainJdpage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWritePort(com.dravotro.databinding.IncludeWritePortBinding IncludeWritePort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reaches only the bfpage/jdpage branch (mask 0x38000).
     */
    private boolean onChangeViewmodelIsbfpage(androidx.databinding.ObservableBoolean ViewmodelIsbfpage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped when this one
        // finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to 0 and false. Each one is written to a view only under the same
        // mask that computed it, so a default never reaches a view.
        int viewmodelIsShowTypeInt1ViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt2ViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpage = false;
        androidx.databinding.ObservableInt viewmodelIsShowType = null;
        int viewmodelIsShowTypeInt4ViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt0ViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt5ViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt3ViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt8ViewVISIBLEViewGONE = 0;
        int viewmodelIsfzpageViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt6ViewVISIBLEViewGONE = 0;
        int viewmodelIsShowTypeInt7ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpageInt0ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpageViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsfzpage = false;
        androidx.databinding.ObservableBoolean viewmodelIsfzpage = null;
        int viewmodelIsShowTypeGet = 0;
        androidx.databinding.ObservableBoolean viewmodelIsbfpage = null;
        // mViewmodel is read once, so every branch in this pass sees the same model even if
        // setViewmodel runs meanwhile.
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;

        // 0x38802 is the union of the three observable masks; unless one of bits 1, 11, 15, 16 or
        // 17 is set, no observable is read.
        if ((dirtyFlags & 0x38802L) != 0) {

            if ((dirtyFlags & 0x30002L) != 0) {

                // With a null model, viewmodelIsShowType stays null, get is skipped and the value
                // stays 0, which hides all nine panels in this group.
                if (viewmodel != null) {
                    // read viewmodel.isShowType
                    viewmodelIsShowType = viewmodel.isShowType;
                }
                // Moves the slot-1 listener to the current observable, or drops it when the
                // observable is null. A later set on that observable then calls onFieldChange(1,
                // ...) and marks bit 0x2.
                updateRegistration(1, viewmodelIsShowType);

                if(viewmodelIsShowType != null) {
                    // read viewmodel.isShowType.get()
                    viewmodelIsShowTypeGet = viewmodelIsShowType.get();
                }

                // Each comparison selects one panel by exact value: 1 screen, 2 write, 3 write
                // chip, 4 write port, 5 control, 6 temporary, 7 screen con, 8 screen port. Any
                // other value shows none of them.
                boolean viewmodelIsShowTypeInt3 = (viewmodelIsShowTypeGet) == (3);
                boolean viewmodelIsShowTypeInt7 = (viewmodelIsShowTypeGet) == (7);
                boolean viewmodelIsShowTypeInt4 = (viewmodelIsShowTypeGet) == (4);
                boolean viewmodelIsShowTypeInt8 = (viewmodelIsShowTypeGet) == (8);
                boolean viewmodelIsShowTypeInt1 = (viewmodelIsShowTypeGet) == (1);
                boolean viewmodelIsShowTypeInt5 = (viewmodelIsShowTypeGet) == (5);
                // the head bar is shown for every type except 0
                boolean viewmodelIsShowTypeInt0 = (viewmodelIsShowTypeGet) != (0);
                boolean viewmodelIsShowTypeInt2 = (viewmodelIsShowTypeGet) == (2);
                boolean viewmodelIsShowTypeInt6 = (viewmodelIsShowTypeGet) == (6);

                // These branch bits, from bit 18 upward, record which side of each test was taken.
                // They are set on the local dirtyFlags only, so they never reach mDirtyFlags.
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt3) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt7) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt4) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt8) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt5) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelIsShowTypeInt6) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // For example, isShowType 3 gives VISIBLE to the write-chip value and the
                    // nonzero value, and GONE to the other seven. Value 0 gives GONE to all nine,
                    // and value 9 leaves only the heady panel visible.
                    viewmodelIsShowTypeInt3ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt7ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt4ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt8ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt1ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt5ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt0ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt2ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelIsShowTypeInt6ViewVISIBLEViewGONE = ((viewmodelIsShowTypeInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isfzpage
                    viewmodelIsfzpage = viewmodel.isfzpage;
                }
                // Slot 11 now follows the current isfzpage, so a change to it sets bit 0x800.
                updateRegistration(11, viewmodelIsfzpage);

                // A null model or observable leaves the value false, so the fzpage panel is
                // hidden.
                if(viewmodelIsfzpage != null) {
                    // read viewmodel.isfzpage.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsfzpage = viewmodelIsfzpage.get();
                }

                if((dirtyFlags & 0x30800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsfzpage) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    viewmodelIsfzpageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsfzpage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isbfpage
                    viewmodelIsbfpage = viewmodel.isbfpage;
                }
                // Slot 15 now follows the current isbfpage, so a change to it sets bit 0x8000.
                updateRegistration(15, viewmodelIsbfpage);

                // A null model or observable leaves the value false, which shows jdpage and hides
                // bfpage.
                if(viewmodelIsbfpage != null) {
                    // read viewmodel.isbfpage.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpage = viewmodelIsbfpage.get();
                }

                // Each outcome sets two branch bits on the local copy, one for each of the two
                // visibilities derived below.
                if((dirtyFlags & 0x38000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpage) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read viewmodel.isbfpage.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpageInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.isbfpage.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpageViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // bfpage and jdpage always get opposite values, so exactly one of the two is visible: true
        // shows bfpage and false shows jdpage.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.includeMainBfpage.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpageInt0ViewVISIBLEViewGONE);
            this.includeMainJdpage.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsbfpageViewGONEViewVISIBLE);
        }
        // The model is pushed again only when it was replaced (bit 16) or everything was
        // invalidated (bit 17). A change to an observable alone does not push it.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.includeMainBfpage.setViewmodel(viewmodel);
            this.includeMainControl.setViewmodel(viewmodel);
            this.includeMainFzpage.setViewmodel(viewmodel);
            this.includeMainHead.setViewmodel(viewmodel);
            this.includeMainHeady.setViewmodel(viewmodel);
            this.includeMainJdpage.setViewmodel(viewmodel);
            this.includeMainScreen.setViewmodel(viewmodel);
            this.includeMainTemporary.setViewmodel(viewmodel);
            this.includeMainWrite.setViewmodel(viewmodel);
            this.includeScreenCon.setViewmodel(viewmodel);
            this.includeScreenPort.setViewmodel(viewmodel);
            this.includeWriteChip.setViewmodel(viewmodel);
            this.includeWritePort.setViewmodel(viewmodel);
        }
        // All nine roots follow values computed from a single isShowType read, so they always
        // change together.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.includeMainControl.getRoot().setVisibility(viewmodelIsShowTypeInt5ViewVISIBLEViewGONE);
            this.includeMainHeady.getRoot().setVisibility(viewmodelIsShowTypeInt0ViewVISIBLEViewGONE);
            this.includeMainScreen.getRoot().setVisibility(viewmodelIsShowTypeInt1ViewVISIBLEViewGONE);
            this.includeMainTemporary.getRoot().setVisibility(viewmodelIsShowTypeInt6ViewVISIBLEViewGONE);
            this.includeMainWrite.getRoot().setVisibility(viewmodelIsShowTypeInt2ViewVISIBLEViewGONE);
            this.includeScreenCon.getRoot().setVisibility(viewmodelIsShowTypeInt7ViewVISIBLEViewGONE);
            this.includeScreenPort.getRoot().setVisibility(viewmodelIsShowTypeInt8ViewVISIBLEViewGONE);
            this.includeWriteChip.getRoot().setVisibility(viewmodelIsShowTypeInt3ViewVISIBLEViewGONE);
            this.includeWritePort.getRoot().setVisibility(viewmodelIsShowTypeInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // fzpage is toggled independently of isShowType and isbfpage, so it can be visible
            // alongside any of their panels.
            this.includeMainFzpage.getRoot().setVisibility(viewmodelIsfzpageViewVISIBLEViewGONE);
        }
        // Running each include's pending bindings here, after its visibility and model have been
        // set, completes the whole tree in one pass.
        executeBindingsOn(includeMainHead);
        executeBindingsOn(includeMainHeady);
        executeBindingsOn(includeMainBfpage);
        executeBindingsOn(includeMainJdpage);
        executeBindingsOn(includeMainFzpage);
        executeBindingsOn(includeMainControl);
        executeBindingsOn(includeMainScreen);
        executeBindingsOn(includeMainWrite);
        executeBindingsOn(includeWriteChip);
        executeBindingsOn(includeWritePort);
        executeBindingsOn(includeMainTemporary);
        executeBindingsOn(includeScreenCon);
        executeBindingsOn(includeScreenPort);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMainBfpage
        flag 1 (0x2L): viewmodel.isShowType
        flag 2 (0x4L): includeScreenPort
        flag 3 (0x8L): includeMainScreen
        flag 4 (0x10L): includeMainWrite
        flag 5 (0x20L): includeMainHead
        flag 6 (0x40L): includeMainControl
        flag 7 (0x80L): includeScreenCon
        flag 8 (0x100L): includeWriteChip
        flag 9 (0x200L): includeMainFzpage
        flag 10 (0x400L): includeMainHeady
        flag 11 (0x800L): viewmodel.isfzpage
        flag 12 (0x1000L): includeMainTemporary
        flag 13 (0x2000L): includeMainJdpage
        flag 14 (0x4000L): includeWritePort
        flag 15 (0x8000L): viewmodel.isbfpage
        flag 16 (0x10000L): viewmodel
        flag 17 (0x20000L): null
    flag mapping end*/
}
