/*
 * Keeps one MainViewModel and applies it to the panel in batched passes. Three dirty bits drive
 * executeBindings: 0x1 when the observed chipName field reports a change, 0x2 when setViewmodel
 * runs, and 0x4 on invalidateAll. Every pass that has any bit set re-reads chipName. The five
 * text-change stubs are rebuilt only for 0x2 or 0x4, and the eight click listeners are attached
 * only for 0x4. The stub objects are kept in fields and reused, each holding the current model,
 * and every click is routed through _internalCallbackOnClick by its callback id.
 */
package com.dravotro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Connects the address-writing panel to a MainViewModel. mboundView5 shows viewmodel.chipName, the
 * five inputs forward their text changes to the view model's range checks, and clicks go back to
 * the view model through numbered callbacks.
 */
public class IncludeMainWriteBindingImpl extends IncludeMainWriteBinding implements com.dravotro.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts, and every bound view is found by its tag
     * rather than by id.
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
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView13;
    // listeners
    private OnTextChangedImpl mViewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * These stub fields start null and are created on the first pass that has a model. After that
     * they are reused, and each pass only swaps the model they hold.
     */
    private OnTextChangedImpl1 mViewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mViewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl4 mViewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Eight click listeners with ids 1 to 8 are created once in the constructor and never
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public IncludeMainWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots, indices 0 to 13: the root at 0, five TextViews at 1 to 5, Buttons at
        // 6, 7 and 13, and the five inputs at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeMainWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, the chipName slot that updateRegistration(0, ...)
        // uses. The inputs are passed in base-constructor order, not slot order: slot 8 is lampNb
        // but goes third.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        // Clears the lookup tag on each view once it has been captured, reaching the inputs
        // through the base-class fields.
        this.DMXEditText.setTag(null);
        this.endConNEditText.setTag(null);
        this.lampNbEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.nlampsEditText.setTag(null);
        this.startConNEditText.setTag(null);
        // Marks root as belonging to this binding so that bind can find it again.
        setRootTag(root);
        // listeners
        mCallback102 = new com.dravotro.generated.callback.OnClickListener(this, 1);
        // Each id returns as sourceId: ids 1 to 5 go on mboundView1 to mboundView5, 6 and 7 on the
        // Buttons in slots 6 and 7, and 8 on mboundView13.
        mCallback103 = new com.dravotro.generated.callback.OnClickListener(this, 2);
        mCallback104 = new com.dravotro.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.dravotro.generated.callback.OnClickListener(this, 4);
        mCallback106 = new com.dravotro.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.dravotro.generated.callback.OnClickListener(this, 6);
        mCallback108 = new com.dravotro.generated.callback.OnClickListener(this, 7);
        mCallback109 = new com.dravotro.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones start value with 0x4. That value passes both the 0x7 and 0x6
        // masks, so the first pass sets every watcher, every listener and the chip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 alone already selects every
                // block of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a chipName change, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and the cast throws if the value is not a MainViewModel.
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
            // Bit 0x2 makes the next pass re-read chipName and rebuild the five watchers. It
            // leaves the click listeners alone, since they read mViewmodel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the chipName field registered in executeBindings; reports from any other
            // slot are refused.
            case 0 :
                return onChangeViewmodelChipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChipName(androidx.databinding.ObservableField<java.lang.String> ViewmodelChipName, int fieldId) {
        // ObservableField reports a set value with fieldId 0; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass re-reads the text without touching the
                    // watchers or listeners.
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
            // Taking and clearing the flags under the lock keeps any bits set meanwhile for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelChipName = null;
        java.lang.String viewmodelChipNameGet = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setViewmodel runs during it.
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // For example, after a chipName change dirtyFlags is 0x1. This block runs, but the 0x6
        // checks fail, so only the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.chipName
                    viewmodelChipName = viewmodel.chipName;
                }
                // Moves the observation in slot 0 to the current chipName field. With a null model
                // the field is null, and the old field stops being observed.
                updateRegistration(0, viewmodelChipName);


                // A null field or a null value leaves viewmodelChipNameGet null, which is what
                // setText then receives.
                if (viewmodelChipName != null) {
                    // read viewmodel.chipName.get()
                    viewmodelChipNameGet = viewmodelChipName.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model all five stubs stay null, so the watchers below are set
                    // with no text-change handler.
                    if (viewmodel != null) {
                        // read viewmodel::onLampNumberChanged
                        viewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                        // read viewmodel::onNlampsChanged
                        viewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                        // read viewmodel::onDMXChanged
                        viewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                        // read viewmodel::onStartConNChanged
                        viewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mViewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                        // read viewmodel::onEndConNChanged
                        viewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mViewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mViewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel);
                    }
            }
        }
        // Reinstalls all five watchers when the model has changed or on a full rebind; a pass
        // driven only by chipName leaves them in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the on-change callback is given. The other slots are null, and the null inverse
            // listener means no value flows back through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.DMXEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnDMXChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endConNEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnEndConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lampNbEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnLampNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nlampsEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnNlampsChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startConNEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewmodelOnStartConNChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the 0x4 from invalidateAll; they never depend on the
            // model, which they fetch on each click.
            this.mboundView1.setOnClickListener(mCallback102);
            this.mboundView2.setOnClickListener(mCallback103);
            this.mboundView3.setOnClickListener(mCallback104);
            this.mboundView4.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback106);
            this.mboundView6.setOnClickListener(mCallback107);
            this.mboundView7.setOnClickListener(mCallback108);
            this.mboundView13.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any bit, so mboundView5 shows the latest chipName while also carrying
            // callback 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelChipNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // The model is copied to a local and checked once, so a null model makes every click a
        // no-op. An id outside 1 to 8 also does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showScreen();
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
                        viewmodel.showTemporaryList();
                    }
                    break;
                }
                case 4: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.screenClose();
                    }
                    break;
                }
                case 5: {
                    if(viewmodelJavaLangObjectNull){
                        // Ids 5 and 6 both call showWriteChip, so mboundView5 and mboundView6 act
                        // the same on click.
                        viewmodel.showWriteChip();
                    }
                    break;
                }
                case 6: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showWriteChip();
                    }
                    break;
                }
                case 7: {
                    if(viewmodelJavaLangObjectNull){
                        viewmodel.showWritePort();
                    }
                    break;
                }
                case 8: {
                    if(viewmodelJavaLangObjectNull){
                        // Id 8, on mboundView13, is the only click that calls writeAddress.
                        viewmodel.writeAddress();
                    }
                    break;
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * This is the model the stub forwards to; each pass with a model overwrites it.
         */
        private com.dravotro.viewmodel.MainViewModel value;
        public OnTextChangedImpl4 setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            // Returns null when given null, so a caller would install no handler; the shown pass
            // only calls it with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Passes the edit's arguments through unchanged. value comes from a non-null model set
            // before this stub is installed.
            this.value.onEndConNChanged(s, start, before, count);}
    }
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * This is the model that receives onStartConNChanged; it is replaced on each pass with a
         * model.
         */
        private com.dravotro.viewmodel.MainViewModel value;
        public OnTextChangedImpl3 setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards to onStartConNChanged on the held model with the arguments unchanged.
            this.value.onStartConNChanged(s, start, before, count);}
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * This is the model that receives onDMXChanged; it is replaced on each pass with a model.
         */
        private com.dravotro.viewmodel.MainViewModel value;
        public OnTextChangedImpl2 setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards to onDMXChanged on the held model with the arguments unchanged.
            this.value.onDMXChanged(s, start, before, count);}
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * This is the model that receives onNlampsChanged; it is replaced on each pass with a
         * model.
         */
        private com.dravotro.viewmodel.MainViewModel value;
        public OnTextChangedImpl1 setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards to onNlampsChanged on the held model with the arguments unchanged.
            this.value.onNlampsChanged(s, start, before, count);}
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * This is the model that receives onLampNumberChanged; it is replaced on each pass with a
         * model.
         */
        private com.dravotro.viewmodel.MainViewModel value;
        public OnTextChangedImpl setValue(com.dravotro.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards to onLampNumberChanged on the held model with the arguments unchanged.
            this.value.onLampNumberChanged(s, start, before, count);}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.chipName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
