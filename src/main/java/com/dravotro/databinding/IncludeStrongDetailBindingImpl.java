/*
 * Keeps the gateway detail views in step with eleven observable text fields of StrongViewModel and
 * relays four button clicks back to it. Field changes, setViewmodel and invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, rereads
 * and re-registers only the fields whose own bit, model bit or invalidate bit is set, and then
 * writes the matching texts. The head binding is kept in step: it is invalidated with this
 * binding, counted in hasPendingBindings, given the same lifecycle owner and view model, and
 * executed at the end of every pass.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the gateway detail. Eleven text views follow the view model's sDetail* fields (the last is
 * tvWarning), four buttons forward clicks to setTime, cancelControl, mkpageOpen and mkpageClose,
 * and the view model is handed to the included head.
 */
public class IncludeStrongDetailBindingImpl extends IncludeStrongDetailBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one binding slots: the root at 0, the bound text views at 1 to 11, the buttons at
        // 12 to 15, the head include (a child of the root) at 16 and the id-only views at 17 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // mapBindings reads this to create a binding for the head layout found in the root and to
        // store that binding, not its view, in slot 16.
        sIncludes.setIncludes(0, 
            new String[] {"include_strong_head"},
            new int[] {16},
            new int[] {com.dravotro.R.layout.include_strong_head});
        // These views have an id but no binding expression. mapBindings stores each one at its
        // listed slot so the base constructor can receive it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravotro.R.id.mkLinearLayout, 17);
        sViewsWithIds.put(com.dravotro.R.id.mk_list, 18);
        sViewsWithIds.put(com.dravotro.R.id.zmkLinearLayout, 19);
        sViewsWithIds.put(com.dravotro.R.id.zmk_list, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView10 show sDetailNode, sDetailNstatus, sDetailWlstatus,
     * sDetailScenes, sDetailTasks, sDetailModules, sDetailOnlineTime, sDetailUpdateTime,
     * sDetailTemperature and sDetailHumidity, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Buttons 12 to 15 get mCallback91 to mCallback94, whose source ids are 1 to 4.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public IncludeStrongDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 equals the slot count given to IncludedLayouts, since both describe the same slot
        // array filled from the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IncludeStrongDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve observable slots: 0 to 10 are the sDetail* fields, 11 is the head include.
        super(bindingComponent, root, 12
            , (com.dravotro.databinding.IncludeStrongHeadBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ListView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ListView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the marker tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        // tvWarning is both id-named and bound, so its marker tag is cleared as well, through the
        // base-class field.
        this.tvWarning.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        setRootTag(root);
        // listeners
        mCallback91 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.dravotro.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener field is set, because the pass it schedules
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x2000 alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x2000L;
        }
        // The head keeps its own dirty bits, so it has to be invalidated separately.
        includeStrongHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head counts too, because this binding's pass ends by running the
        // head's bindings.
        if (includeStrongHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model's property id, as notifyPropertyChanged(1) in setViewmodel shows.
        // Other ids return false and change nothing.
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
            // Bit 0x1000 is part of every per-field mask, so the next pass rereads all eleven
            // fields from the new model and hands the model to the head.
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change to observers of this binding under property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head gets the same owner, so any LiveData it binds follows this lifecycle.
        includeStrongHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: slots 0 to 10 are the
        // sDetail* fields in the order of the flag mapping, and slot 11 is the head. A true result
        // means a bit was marked, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSDetailNode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSDetailNstatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSDetailWlstatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSDetailScenes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSDetailTasks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSDetailModules((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelSDetailOnlineTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSDetailUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSDetailTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelSDetailHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelSDetailWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeIncludeStrongHead((com.dravotro.databinding.IncludeStrongHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailNode(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailNode, int fieldId) {
        // ObservableField.set notifies with field id 0 (all properties), so only that id marks a
        // bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailNstatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailNstatus, int fieldId) {
        // Slot 1 sets bit 0x2, which the 0x3002 tests in executeBindings pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailWlstatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailWlstatus, int fieldId) {
        // Slot 2 sets bit 0x4, read back by the 0x3004 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailScenes(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailScenes, int fieldId) {
        // Slot 3 sets bit 0x8, read back by the 0x3008 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailTasks(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailTasks, int fieldId) {
        // Slot 4 sets bit 0x10, matched by the 0x3010 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailModules(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailModules, int fieldId) {
        // Slot 5 sets bit 0x20, matched by the 0x3020 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailOnlineTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailOnlineTime, int fieldId) {
        // Slot 6 sets bit 0x40, matched by the 0x3040 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailUpdateTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailUpdateTime, int fieldId) {
        // Slot 7 sets bit 0x80, matched by the 0x3080 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailTemperature(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailTemperature, int fieldId) {
        // Slot 8 sets bit 0x100, matched by the 0x3100 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailHumidity(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailHumidity, int fieldId) {
        // Slot 9 sets bit 0x200, matched by the 0x3200 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSDetailWarning(androidx.databinding.ObservableField<java.lang.String> ViewmodelSDetailWarning, int fieldId) {
        // Slot 10 sets bit 0x400, matched by the 0x3400 tests, which update tvWarning.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStrongHead(com.dravotro.databinding.IncludeStrongHeadBinding IncludeStrongHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a field change during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field and its value start as null. With a null view model they stay null, so every
        // text is set to null and every registration is dropped.
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailNode = null;
        java.lang.String viewmodelSDetailNodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailNstatus = null;
        java.lang.String viewmodelSDetailNstatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailWlstatus = null;
        java.lang.String viewmodelSDetailWlstatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailScenes = null;
        java.lang.String viewmodelSDetailScenesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailTasks = null;
        java.lang.String viewmodelSDetailTasksGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailModules = null;
        java.lang.String viewmodelSDetailModulesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailOnlineTime = null;
        java.lang.String viewmodelSDetailOnlineTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailUpdateTime = null;
        java.lang.String viewmodelSDetailUpdateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailTemperature = null;
        java.lang.String viewmodelSDetailTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailHumidity = null;
        java.lang.String viewmodelSDetailHumidityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSDetailWarning = null;
        java.lang.String viewmodelSDetailWarningGet = null;
        // Reading the model once means every read in this pass comes from the same instance, even
        // if setViewmodel runs meanwhile.
        com.dravotro.viewmodel.StrongViewModel viewmodel = mViewmodel;

        // Each field is reread when it changes, when the view model changes (0x1000) or on
        // invalidate-all (0x2000); updateRegistration with null stops watching the old field.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Mask 0x3001 is the field's own bit 0x1 plus the model bit 0x1000 and the invalidate
            // bit 0x2000. Each of the eleven blocks below follows the same pattern with its own
            // bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailNode
                        viewmodelSDetailNode = viewmodel.sDetailNode;
                    }
                    // Registering slot 0 with the current field makes that field's later set calls
                    // arrive in onFieldChange as localFieldId 0.
                    updateRegistration(0, viewmodelSDetailNode);


                    // The value is read after registration, so a set that comes just after this
                    // read still produces a notice and a new pass.
                    if (viewmodelSDetailNode != null) {
                        // read viewmodel.sDetailNode.get()
                        viewmodelSDetailNodeGet = viewmodelSDetailNode.get();
                    }
            }


            // 0x3002 covers sDetailNstatus, whose value goes to mboundView2.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailNstatus
                        viewmodelSDetailNstatus = viewmodel.sDetailNstatus;
                    }
                    updateRegistration(1, viewmodelSDetailNstatus);


                    if (viewmodelSDetailNstatus != null) {
                        // read viewmodel.sDetailNstatus.get()
                        viewmodelSDetailNstatusGet = viewmodelSDetailNstatus.get();
                    }
            }


            // 0x3004 covers sDetailWlstatus, shown in mboundView3.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailWlstatus
                        viewmodelSDetailWlstatus = viewmodel.sDetailWlstatus;
                    }
                    updateRegistration(2, viewmodelSDetailWlstatus);


                    if (viewmodelSDetailWlstatus != null) {
                        // read viewmodel.sDetailWlstatus.get()
                        viewmodelSDetailWlstatusGet = viewmodelSDetailWlstatus.get();
                    }
            }


            // 0x3008 covers sDetailScenes, shown in mboundView4.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailScenes
                        viewmodelSDetailScenes = viewmodel.sDetailScenes;
                    }
                    updateRegistration(3, viewmodelSDetailScenes);


                    if (viewmodelSDetailScenes != null) {
                        // read viewmodel.sDetailScenes.get()
                        viewmodelSDetailScenesGet = viewmodelSDetailScenes.get();
                    }
            }


            // 0x3010 covers sDetailTasks, shown in mboundView5.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailTasks
                        viewmodelSDetailTasks = viewmodel.sDetailTasks;
                    }
                    updateRegistration(4, viewmodelSDetailTasks);


                    if (viewmodelSDetailTasks != null) {
                        // read viewmodel.sDetailTasks.get()
                        viewmodelSDetailTasksGet = viewmodelSDetailTasks.get();
                    }
            }


            // 0x3020 covers sDetailModules, shown in mboundView6.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailModules
                        viewmodelSDetailModules = viewmodel.sDetailModules;
                    }
                    updateRegistration(5, viewmodelSDetailModules);


                    if (viewmodelSDetailModules != null) {
                        // read viewmodel.sDetailModules.get()
                        viewmodelSDetailModulesGet = viewmodelSDetailModules.get();
                    }
            }


            // 0x3040 covers sDetailOnlineTime, shown in mboundView7.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailOnlineTime
                        viewmodelSDetailOnlineTime = viewmodel.sDetailOnlineTime;
                    }
                    updateRegistration(6, viewmodelSDetailOnlineTime);


                    if (viewmodelSDetailOnlineTime != null) {
                        // read viewmodel.sDetailOnlineTime.get()
                        viewmodelSDetailOnlineTimeGet = viewmodelSDetailOnlineTime.get();
                    }
            }


            // 0x3080 covers sDetailUpdateTime, shown in mboundView8.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailUpdateTime
                        viewmodelSDetailUpdateTime = viewmodel.sDetailUpdateTime;
                    }
                    updateRegistration(7, viewmodelSDetailUpdateTime);


                    if (viewmodelSDetailUpdateTime != null) {
                        // read viewmodel.sDetailUpdateTime.get()
                        viewmodelSDetailUpdateTimeGet = viewmodelSDetailUpdateTime.get();
                    }
            }


            // Example: sDetailTemperature.set marks bit 0x100 through slot 8. Of the eleven tests,
            // only 0x3100 then matches, so only this field is reread and only mboundView9 is
            // rewritten.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailTemperature
                        viewmodelSDetailTemperature = viewmodel.sDetailTemperature;
                    }
                    updateRegistration(8, viewmodelSDetailTemperature);


                    if (viewmodelSDetailTemperature != null) {
                        // read viewmodel.sDetailTemperature.get()
                        viewmodelSDetailTemperatureGet = viewmodelSDetailTemperature.get();
                    }
            }


            // 0x3200 covers sDetailHumidity, shown in mboundView10.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailHumidity
                        viewmodelSDetailHumidity = viewmodel.sDetailHumidity;
                    }
                    updateRegistration(9, viewmodelSDetailHumidity);


                    if (viewmodelSDetailHumidity != null) {
                        // read viewmodel.sDetailHumidity.get()
                        viewmodelSDetailHumidityGet = viewmodelSDetailHumidity.get();
                    }
            }


            // 0x3400 covers sDetailWarning, which goes to the base-class tvWarning instead of a
            // private view.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sDetailWarning
                        viewmodelSDetailWarning = viewmodel.sDetailWarning;
                    }
                    updateRegistration(10, viewmodelSDetailWarning);


                    if (viewmodelSDetailWarning != null) {
                        // read viewmodel.sDetailWarning.get()
                        viewmodelSDetailWarningGet = viewmodelSDetailWarning.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // Writes come only after all reads and use the same masks, so a view is touched only
            // when its own field, the model or everything changed. TextViewBindingAdapter.setText
            // also skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSDetailNodeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSDetailNstatusGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSDetailWlstatusGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSDetailScenesGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSDetailTasksGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSDetailModulesGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelSDetailOnlineTimeGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelSDetailUpdateTimeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelSDetailTemperatureGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelSDetailHumidityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, viewmodelSDetailWarningGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The callback objects are fixed, so they are attached only on a full invalidation
            // (0x2000). A new view model needs no rewiring, because clicks read mViewmodel when
            // they fire.
            this.mboundView12.setOnClickListener(mCallback91);
            this.mboundView13.setOnClickListener(mCallback92);
            this.mboundView14.setOnClickListener(mCallback93);
            this.mboundView15.setOnClickListener(mCallback94);
        }
        // Only a new view model or invalidate-all (0x3000) hands the view model to the head.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.includeStrongHead.setViewmodel(viewmodel);
        }
        // Runs the head's pending bindings inside this pass, after the head has received the
        // model, so the head binds with the model just passed.
        executeBindingsOn(includeStrongHead);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks for null, so a click with no model does nothing.
        switch(sourceId) {
            // The case numbers are the source ids given to mCallback91 to mCallback94, so case 1
            // is button 12 and case 4 is button 15.
            case 1: {
                // viewmodel
                com.dravotro.viewmodel.StrongViewModel viewmodel1 = mViewmodel;
                // viewmodel != null
                boolean viewmodel1JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel1JavaLangObjectNull = (viewmodel1) != (null);
                if (viewmodel1JavaLangObjectNull) {

                    viewmodel1.setTime();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.dravotro.viewmodel.StrongViewModel viewmodel2 = mViewmodel;
                // viewmodel != null
                boolean viewmodel2JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel2JavaLangObjectNull = (viewmodel2) != (null);
                // Reads mViewmodel into a local copy, so the null test and the cancelControl call
                // use the same instance.
                if (viewmodel2JavaLangObjectNull) {

                    viewmodel2.cancelControl();
                }
                break;
            }
            case 3: {
                // viewmodel
                com.dravotro.viewmodel.StrongViewModel viewmodel3 = mViewmodel;
                // viewmodel != null
                boolean viewmodel3JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel3JavaLangObjectNull = (viewmodel3) != (null);
                // Uses the same local-copy test as the other cases before calling mkpageOpen.
                if (viewmodel3JavaLangObjectNull) {

                    viewmodel3.mkpageOpen();
                }
                break;
            }
            case 4: {
                // viewmodel
                com.dravotro.viewmodel.StrongViewModel viewmodel4 = mViewmodel;
                // viewmodel != null
                boolean viewmodel4JavaLangObjectNull = false;
                // viewmodel != null
                viewmodel4JavaLangObjectNull = (viewmodel4) != (null);
                // With no view model set, clicking button 15 does nothing.
                if (viewmodel4JavaLangObjectNull) {

                    viewmodel4.mkpageClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sDetailNode
        flag 1 (0x2L): viewmodel.sDetailNstatus
        flag 2 (0x4L): viewmodel.sDetailWlstatus
        flag 3 (0x8L): viewmodel.sDetailScenes
        flag 4 (0x10L): viewmodel.sDetailTasks
        flag 5 (0x20L): viewmodel.sDetailModules
        flag 6 (0x40L): viewmodel.sDetailOnlineTime
        flag 7 (0x80L): viewmodel.sDetailUpdateTime
        flag 8 (0x100L): viewmodel.sDetailTemperature
        flag 9 (0x200L): viewmodel.sDetailHumidity
        flag 10 (0x400L): viewmodel.sDetailWarning
        flag 11 (0x800L): includeStrongHead
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): null
    flag mapping end*/
}
