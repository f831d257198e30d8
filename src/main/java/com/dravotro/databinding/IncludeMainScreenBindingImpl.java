/*
 * Binds one layout's views to a MainViewModel. Eight ObservableField<String> values are shown in
 * text and edit views. Clicks on 25 views, progress on five seek bars and typing in two edit
 * fields are forwarded to view-model methods. Changes are kept in the mDirtyFlags bitmask: bits 0
 * to 7 for the observed fields, bit 8 for the view model itself and bit 9 for a full refresh.
 * setViewmodel, onFieldChange and invalidateAll only set bits and request a rebind;
 * executeBindings later takes and clears the mask under the object lock and updates only the
 * affected views.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravotro.R;

/**
 * Implements both callback listener interfaces so that each click and progress wrapper built in
 * the constructor reports back here with its source id; the parent class supplies mViewmodel, the
 * seek bars hdSeekBar and wgSeekBar and the listBtn buttons used below.
 */
public class IncludeMainScreenBindingImpl extends IncludeMainScreenBinding implements com.dravotro.generated.callback.OnClickListener.Listener, com.dravotro.generated.callback.OnProgressChanged.Listener {

    /**
     * Null because the layout pulls in no included layouts that mapBindings would have to bind
     * separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views to binding slots 37 to 39. These views carry ids but no binding
     * expressions, and the constructor hands them to the parent as LinearLayouts. Because the
     * bound views use slots 0 to 36, mapBindings fills a 40-element array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hdLinearLayout, 37);
        sViewsWithIds.put(R.id.hd8LinearLayout, 38);
        sViewsWithIds.put(R.id.wgLinearLayout, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Takes clicks with source id 1, which calls showControl, the same action mboundView2 triggers
     * through id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Clicks arrive as source id 10 and call showScreenConNo, the same target as ids 8 and 9.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Shows portNoName (dirty bit 0x8) and, on click, calls showScreenPortNo through source id 11.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * This view (id 12) and mboundView13 (id 13) open the same showScreenPortNo screen as
     * mboundView11.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The four buttons mboundView22 to mboundView25 map to source ids 22 to 25 and call btnLeft,
     * btnUp, btnDown and btnRight in that order.
     */
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.Button mboundView23;
    @NonNull
    private final android.widget.Button mboundView24;
    @NonNull
    private final android.widget.Button mboundView25;
    /**
     * The seek bars mboundView27, 29 and 31 report to setColorRProgress, setColorGProgress and
     * setColorBProgress through ids 27, 28 and 29. The text views mboundView28, 30 and 32 show
     * colorRData, colorGData and colorBData.
     */
    @NonNull
    private final android.widget.SeekBar mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.SeekBar mboundView29;
    /**
     * Clicks arrive as source id 3 and call showWrite, as mboundView4 does through id 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.SeekBar mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Shows offXYTitle only; no listener is attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Shows offXYData and sends each edit to onXYValueChanged through OnTextChangedImpl.
     */
    @NonNull
    private final android.widget.EditText mboundView35;
    /**
     * Shows offWData and sends each edit to onWValueChanged through OnTextChangedImpl1.
     */
    @NonNull
    private final android.widget.EditText mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * This view (id 5) and mboundView6 (id 6) both call showTemporaryList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Clicks arrive as source id 7 and call screenClose.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows conNoName (bit 0x1). Together with mboundView9 it calls showScreenConNo on click,
     * through ids 8 and 9.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnTextChangedImpl mViewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * This field and the one above hold lazily created text-change adapters. They are kept across
     * binding passes, and executeBindings re-points them at the current view model through
     * setValue instead of allocating new ones.
     */
    private OnTextChangedImpl1 mViewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Each click wrapper is final and built once in the constructor. Its fixed source id equals
     * the number in its name minus 71; for example, mCallback79 carries id 8 and so ends in
     * showScreenConNo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * The progress wrappers mCallback97 to mCallback101 carry source ids 26 to 30 and route to
     * _internalCallbackOnProgressChanged rather than the click dispatcher.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback100;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // ViewDataBinding.mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns one entry per slot, 40 in all.
     * Slots 0 to 36 are the bound views and slots 37 to 39 come from sViewsWithIds.
     */
    public IncludeMainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private IncludeMainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the parent how many observable fields this binding registers, matching local
        // field ids 0 to 7 in updateRegistration and onFieldChange. The casts that follow must
        // line up, slot by slot, with the parent constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.SeekBar) bindings[33]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view, so
        // they do not stay on the views afterwards.
        this.hdSeekBar.setTag(null);
        this.listBtnHd1.setTag(null);
        this.listBtnHd2.setTag(null);
        this.listBtnHd3.setTag(null);
        this.listBtnHd4.setTag(null);
        this.listBtnHd5.setTag(null);
        this.listBtnHd8.setTag(null);
        this.listBtnWg2.setTag(null);
        this.listBtnWg3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.SeekBar) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.SeekBar) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.SeekBar) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.EditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.EditText) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.wgSeekBar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.dravotro.generated.callback.OnClickListener(this, 8);
        // All 30 wrappers must exist before invalidateAll below, because the first executeBindings
        // pass with bit 0x200 installs them on the views. Ids 1 to 25 serve clicks and 26 to 30
        // serve seek-bar progress.
        mCallback87 = new com.dravotro.generated.callback.OnClickListener(this, 16);
        mCallback100 = new com.dravotro.generated.callback.OnProgressChanged(this, 29);
        mCallback99 = new com.dravotro.generated.callback.OnProgressChanged(this, 28);
        mCallback74 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.dravotro.generated.callback.OnClickListener(this, 15);
        mCallback94 = new com.dravotro.generated.callback.OnClickListener(this, 23);
        mCallback82 = new com.dravotro.generated.callback.OnClickListener(this, 11);
        mCallback90 = new com.dravotro.generated.callback.OnClickListener(this, 19);
        mCallback76 = new com.dravotro.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.dravotro.generated.callback.OnClickListener(this, 17);
        mCallback101 = new com.dravotro.generated.callback.OnProgressChanged(this, 30);
        mCallback75 = new com.dravotro.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.dravotro.generated.callback.OnClickListener(this, 12);
        mCallback95 = new com.dravotro.generated.callback.OnClickListener(this, 24);
        mCallback91 = new com.dravotro.generated.callback.OnClickListener(this, 20);
        mCallback89 = new com.dravotro.generated.callback.OnClickListener(this, 18);
        mCallback77 = new com.dravotro.generated.callback.OnClickListener(this, 6);
        mCallback96 = new com.dravotro.generated.callback.OnClickListener(this, 25);
        mCallback72 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.dravotro.generated.callback.OnClickListener(this, 13);
        mCallback92 = new com.dravotro.generated.callback.OnClickListener(this, 21);
        mCallback80 = new com.dravotro.generated.callback.OnClickListener(this, 9);
        mCallback78 = new com.dravotro.generated.callback.OnClickListener(this, 7);
        mCallback98 = new com.dravotro.generated.callback.OnProgressChanged(this, 27);
        mCallback85 = new com.dravotro.generated.callback.OnClickListener(this, 14);
        mCallback97 = new com.dravotro.generated.callback.OnProgressChanged(this, 26);
        mCallback73 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.dravotro.generated.callback.OnClickListener(this, 10);
        mCallback93 = new com.dravotro.generated.callback.OnClickListener(this, 22);
        // Sets the full-refresh bit and asks for a rebind, so the first bind happens on the normal
        // executeBindings path rather than inline here.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x200 is inside every mask executeBindings tests (0x301
     * through 0x380, 0x300 and 0x200 itself). This single bit therefore forces every field read,
     * listener attachment and text write, and it covers any bits that were pending before the
     * call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value of mDirtyFlags. The
        // lock is the same one the setters and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is cast to MainViewModel, so an object of another
     * type under id 1 throws ClassCastException. Any other id leaves the binding unchanged and
     * returns false, telling the caller this layout has no such variable.
     */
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
        // Bit 0x100 is part of every field mask. A new view model, or null, therefore makes
        // executeBindings re-read all eight fields, move each observer registration to the new
        // objects and re-point both text-change adapters. notifyPropertyChanged(1) tells this
        // binding's own listeners that variable 1 changed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration reports a change. localFieldId is
     * the slot number given at registration, 0 to 7; an unknown slot returns false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelConNoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOffWData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelColorGData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPortNoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelColorRData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelOffXYData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelOffXYTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelColorBData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; ObservableField reports with this id when its whole value is
     * set. Any other property id is ignored and returns false, so no rebind is scheduled. The
     * seven methods below follow the same pattern, one per slot, with bits 0x2 to 0x80.
     */
    private boolean onChangeViewmodelConNoName(androidx.databinding.ObservableField<java.lang.String> ViewmodelConNoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOffWData(androidx.databinding.ObservableField<java.lang.String> ViewmodelOffWData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelColorGData(androidx.databinding.ObservableField<java.lang.String> ViewmodelColorGData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPortNoName(androidx.databinding.ObservableField<java.lang.String> ViewmodelPortNoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelColorRData(androidx.databinding.ObservableField<java.lang.String> ViewmodelColorRData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOffXYData(androidx.databinding.ObservableField<java.lang.String> ViewmodelOffXYData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOffXYTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelOffXYTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelColorBData(androidx.databinding.ObservableField<java.lang.String> ViewmodelColorBData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field reads and observer registration happen first, then view writes, so a view is touched
     * only when its own field bit, bit 8 (new view model) or bit 9 (full refresh) is set. For
     * example, setting colorGData alone gives the mask 0x4, which passes only the two 0x304 tests,
     * so only mboundView30's text changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a field change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, so with no view model each text view is set to null and
        // both text-change listeners stay null.
        java.lang.String viewmodelConNoNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelConNoName = null;
        java.lang.String viewmodelColorRDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOffWData = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelColorGData = null;
        java.lang.String viewmodelOffWDataGet = null;
        java.lang.String viewmodelPortNoNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPortNoName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelColorRData = null;
        java.lang.String viewmodelOffXYDataGet = null;
        java.lang.String viewmodelOffXYTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOffXYData = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOffXYTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelColorBData = null;
        java.lang.String viewmodelColorGDataGet = null;
        java.lang.String viewmodelColorBDataGet = null;
        // Reading the inherited field once keeps the whole pass on one view model object.
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x3ff covers bits 0 to 9, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the conNoName bit plus bits 8 and 9. After invalidateAll (0x200) the AND
            // gives 0x200, so the field is read and registered even though its own bit is clear.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.conNoName
                    viewmodelConNoName = viewmodel.conNoName;
                }
                // Runs even when the view model is null. Passing null drops the observer in slot
                // 0, and passing a different field moves the observer, so changes on the old
                // object no longer reach this binding.
                updateRegistration(0, viewmodelConNoName);

                if (viewmodelConNoName != null) {
                    // read viewmodel.conNoName.get()
                    viewmodelConNoNameGet = viewmodelConNoName.get();
                }
            }
            // Same pattern for offWData in slot 1, which feeds mboundView36.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.offWData
                    viewmodelOffWData = viewmodel.offWData;
                }
                updateRegistration(1, viewmodelOffWData);

                if (viewmodelOffWData != null) {
                    // read viewmodel.offWData.get()
                    viewmodelOffWDataGet = viewmodelOffWData.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.colorGData
                    viewmodelColorGData = viewmodel.colorGData;
                }
                updateRegistration(2, viewmodelColorGData);

                if (viewmodelColorGData != null) {
                    // read viewmodel.colorGData.get()
                    viewmodelColorGDataGet = viewmodelColorGData.get();
                }
            }
            // portNoName uses slot 3 and feeds mboundView11.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.portNoName
                    viewmodelPortNoName = viewmodel.portNoName;
                }
                updateRegistration(3, viewmodelPortNoName);

                if (viewmodelPortNoName != null) {
                    // read viewmodel.portNoName.get()
                    viewmodelPortNoNameGet = viewmodelPortNoName.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.colorRData
                    viewmodelColorRData = viewmodel.colorRData;
                }
                updateRegistration(4, viewmodelColorRData);

                if (viewmodelColorRData != null) {
                    // read viewmodel.colorRData.get()
                    viewmodelColorRDataGet = viewmodelColorRData.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.offXYData
                    viewmodelOffXYData = viewmodel.offXYData;
                }
                updateRegistration(5, viewmodelOffXYData);

                if (viewmodelOffXYData != null) {
                    // read viewmodel.offXYData.get()
                    viewmodelOffXYDataGet = viewmodelOffXYData.get();
                }
            }
            // offXYTitle uses slot 6 and is only displayed, in mboundView34.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.offXYTitle
                    viewmodelOffXYTitle = viewmodel.offXYTitle;
                }
                updateRegistration(6, viewmodelOffXYTitle);

                if (viewmodelOffXYTitle != null) {
                    // read viewmodel.offXYTitle.get()
                    viewmodelOffXYTitleGet = viewmodelOffXYTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.colorBData
                    viewmodelColorBData = viewmodel.colorBData;
                }
                updateRegistration(7, viewmodelColorBData);

                if (viewmodelColorBData != null) {
                    // read viewmodel.colorBData.get()
                    viewmodelColorBDataGet = viewmodelColorBData.get();
                }
            }
            // The text-change adapters depend only on which view model is bound, not on field
            // values, so only bits 8 and 9 rebuild them. Each adapter is created on first need and
            // reused afterwards, with setValue re-targeting it. With a null view model this block
            // is skipped and both locals stay null.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::onXYValueChanged
                    viewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                    // read viewmodel::onWValueChanged
                    viewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                }
            }
        }
        // Only a full refresh (0x200) attaches the fixed click and progress wrappers. setViewmodel
        // does not need to repeat this, because each wrapper reads mViewmodel when its event
        // fires.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the progress-changed slot is filled; start, stop and inverse-binding listeners
            // are null. Each progress change therefore goes through mCallback97 (id 26) to
            // setSpeedHDProgress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.hdSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback97, (androidx.databinding.InverseBindingListener)null);
            // The listBtn wrappers carry ids 14 to 21: ids 14 to 19 reach grayTestOne, Two, Three,
            // Four, Five and Eight, and ids 20 and 21 reach gridTestTwo and gridTestThree.
            this.listBtnHd1.setOnClickListener(mCallback85);
            this.listBtnHd2.setOnClickListener(mCallback86);
            this.listBtnHd3.setOnClickListener(mCallback87);
            this.listBtnHd4.setOnClickListener(mCallback88);
            this.listBtnHd5.setOnClickListener(mCallback89);
            this.listBtnHd8.setOnClickListener(mCallback90);
            this.listBtnWg2.setOnClickListener(mCallback91);
            this.listBtnWg3.setOnClickListener(mCallback92);
            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView10.setOnClickListener(mCallback81);
            this.mboundView11.setOnClickListener(mCallback82);
            this.mboundView12.setOnClickListener(mCallback83);
            this.mboundView13.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView22.setOnClickListener(mCallback93);
            this.mboundView23.setOnClickListener(mCallback94);
            this.mboundView24.setOnClickListener(mCallback95);
            this.mboundView25.setOnClickListener(mCallback96);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView27, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback98, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView29, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback99, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback74);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView31, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback100, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback75);
            this.mboundView5.setOnClickListener(mCallback76);
            this.mboundView6.setOnClickListener(mCallback77);
            this.mboundView7.setOnClickListener(mCallback78);
            this.mboundView8.setOnClickListener(mCallback79);
            this.mboundView9.setOnClickListener(mCallback80);
            // wgSeekBar reports through id 30 to setSpeedWGProgress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.wgSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback101, (androidx.databinding.InverseBindingListener)null);
        }
        // Each write below uses the same mask as its read above, so a value is written only in a
        // pass that actually fetched it and never as a stale null.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelPortNoNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewmodelColorRDataGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewmodelColorGDataGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewmodelColorBDataGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewmodelOffXYTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so pushing offXYData back while the user types does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewmodelOffXYDataGet);
        }
        // On the first pass mboundView35 gets its text before any watcher exists, while
        // mboundView36 gets its watcher here and its text at the 0x302 step below. With a null
        // view model both adapters are null, and the previous watchers are removed.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView35, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnXYValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView36, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnWValueChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewmodelOffWDataGet);
        }
        // conNoName feeds mboundView8, the same view that opens showScreenConNo on click.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelConNoNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        // A click before setViewmodel, or after setViewmodel(null), is dropped without effect; the
        // clicked view itself is not passed on.
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // Several ids share one action: 1 and 2 call showControl, 3 and 4 call showWrite, 5
            // and 6 call showTemporaryList, 8 to 10 call showScreenConNo and 11 to 13 call
            // showScreenPortNo. An id outside 1 to 25 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showControl();
                    }
                    break;
                }
                case 2: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showControl();
                    }
                    break;
                }
                case 3: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showWrite();
                    }
                    break;
                }
                case 4: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showWrite();
                    }
                    break;
                }
                case 5: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showTemporaryList();
                    }
                    break;
                }
                case 6: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showTemporaryList();
                    }
                    break;
                }
                case 7: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.screenClose();
                    }
                    break;
                }
                case 8: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreenConNo();
                    }
                    break;
                }
                case 9: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreenConNo();
                    }
                    break;
                }
                case 10: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreenConNo();
                    }
                    break;
                }
                case 11: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreenPortNo();
                    }
                    break;
                }
                case 12: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreenPortNo();
                    }
                    break;
                }
                case 13: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreenPortNo();
                    }
                    break;
                }
                case 14: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.grayTestOne();
                    }
                    break;
                }
                case 15: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.grayTestTwo();
                    }
                    break;
                }
                case 16: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.grayTestThree();
                    }
                    break;
                }
                case 17: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.grayTestFour();
                    }
                    break;
                }
                case 18: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.grayTestFive();
                    }
                    break;
                }
                case 19: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.grayTestEight();
                    }
                    break;
                }
                case 20: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.gridTestTwo();
                    }
                    break;
                }
                case 21: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.gridTestThree();
                    }
                    break;
                }
                case 22: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.btnLeft();
                    }
                    break;
                }
                case 23: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.btnUp();
                    }
                    break;
                }
                case 24: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.btnDown();
                    }
                    break;
                }
                case 25: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.btnRight();
                    }
                    break;
                }
            }
        }
    }
    /**
     * Progress events use ids 26 to 30 and pass slider, progress and fromUser through unchanged,
     * so the view model can tell user drags (fromUser true) from setProgress calls made in code.
     * As with clicks, nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar slider, int progress, boolean fromUser) {
        // localize variables for thread safety
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // 26 is the speed HD bar, 27 to 29 are the colorR, colorG and colorB bars and 30 is
            // the speed WG bar.
            switch(sourceId) {
                case 26: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.setSpeedHDProgress(slider, progress, fromUser);
                    }
                    break;
                }
                case 27: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.setColorRProgress(slider, progress, fromUser);
                    }
                    break;
                }
                case 28: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.setColorGProgress(slider, progress, fromUser);
                    }
                    break;
                }
                case 29: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.setColorBProgress(slider, progress, fromUser);
                    }
                    break;
                }
                case 30: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.setSpeedWGProgress(slider, progress, fromUser);
                    }
                    break;
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * executeBindings sets this only with a non-null view model, before handing the adapter to
         * setTextWatcher, so onTextChanged can dereference it.
         */
        private com.dravotro.viewmodel.MainViewModel value;
        /**
         * Returns this for a usable target and null otherwise, letting the caller pass the result
         * straight to setTextWatcher.
         */
        public OnTextChangedImpl1 setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards the TextWatcher arguments unchanged: start is where the edit begins, before
            // is the length of the replaced text and count is the number of characters inserted.
            this.value.onWValueChanged(s, start, before, count);}
    }
    /**
     * The same instance stays attached as the watcher, so calling setValue with a new view model
     * re-targets typing in mboundView35 immediately, even before setTextWatcher runs again.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dravotro.viewmodel.MainViewModel value;
        public OnTextChangedImpl setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Unlike OnTextChangedImpl1, this adapter calls onXYValueChanged, the handler for
            // mboundView35.
            this.value.onXYValueChanged(s, start, before, count);}
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.conNoName
        flag 1 (0x2L): viewmodel.offWData
        flag 2 (0x4L): viewmodel.colorGData
        flag 3 (0x8L): viewmodel.portNoName
        flag 4 (0x10L): viewmodel.colorRData
        flag 5 (0x20L): viewmodel.offXYData
        flag 6 (0x40L): viewmodel.offXYTitle
        flag 7 (0x80L): viewmodel.colorBData
        flag 8 (0x100L): viewmodel
    flag mapping end*/
}
