/*
 * Implements the include_main_bfpage binding: it maps the inflated views into fields, pushes
 * MainViewModel state into them and routes their clicks back to the view model. Setters and
 * observable changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Ten
 * OnClickListener objects share this instance as listener, each with its own source id, and
 * _internalCallbackOnClick switches on that id to pick the view-model call.
 */
package com.dravotro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravotro.R;
import com.dravotro.generated.callback.OnClickListener;

public class IncludeMainBfpageBindingImpl extends IncludeMainBfpageBinding implements OnClickListener.Listener {

    /**
     * The layout includes no nested binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed by id and valued by their
        // slot in the 14-slot bindings array; slots 12 and 13 become btnLinearLayout and btnUpImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLinearLayout, 12);
        sViewsWithIds.put(R.id.btn_upImg, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id, and the name
     * suffixes do not match those ids: mCallback45 carries id 1 and mCallback54 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public IncludeMainBfpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array: bound views go to their numbered slots
        // and sViewsWithIds supplies slots 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeMainBfpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable fields: slot 0 for isPlayButton and slot 1 for
        // bfListTitle, the same ids that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to place each view, now that every view is held in
        // a field.
        this.btnModeImg.setTag(null);
        this.btnNextImg.setTag(null);
        this.btnOnImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.selbfnumTextView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 5);
        mCallback47 = new OnClickListener(this, 3);
        mCallback45 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 8);
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback46 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 10);
        mCallback53 = new OnClickListener(this, 9);
        mCallback51 = new OnClickListener(this, 7);
        // Replaces the all-ones starting flags with 0x8 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x8 falls inside both the 0xd and 0xe masks, so the next
            // pass rereads both view-model properties and also reattaches every click listener.
            mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one this layout declares; any other id leaves the binding
        // untouched and returns false.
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
        // Flag 0x4 lies in both the 0xd and 0xe masks, so any new view model, null included,
        // refreshes the drawable, the title and both observer registrations.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the id accepted by setVariable, so observers of this binding hear
        // about the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsPlayButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelBfListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsPlayButton(androidx.databinding.ObservableBoolean ViewmodelIsPlayButton, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean reports from set(). Flag 0x1
        // is in 0xd but not in 0xe, so only the play drawable is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBfListTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelBfListTitle, int fieldId) {
        // Flag 0x2 is in 0xe but not in 0xd, so a title change updates only selbfnumTextView and
        // leaves the drawable alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsPlayButtonGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsPlayButton = null;
        java.lang.String viewmodelBfListTitleGet = null;
        Drawable viewmodelIsPlayButtonMboundView6AndroidDrawableZanting03MboundView6AndroidDrawableBofang03 = null;
        com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBfListTitle = null;

        // 0xf covers the four input flags 0x1, 0x2, 0x4 and 0x8; if none is set, no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, meaning the play state changed, the view model changed or a
            // full refresh was asked for.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPlayButton
                        viewmodelIsPlayButton = viewmodel.isPlayButton;
                    }
                    // Moves the slot-0 observer onto the current isPlayButton. With a null view
                    // model it passes null, which drops the previous observation.
                    updateRegistration(0, viewmodelIsPlayButton);


                    // A null view model or a null field leaves the value false, so the bofang_03
                    // drawable is chosen.
                    if (viewmodelIsPlayButton != null) {
                        // read viewmodel.isPlayButton.get()
                        viewmodelIsPlayButtonGet = viewmodelIsPlayButton.get();
                    }
                // Records the chosen branch in the local copy of the flags only; mDirtyFlags is
                // not changed.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsPlayButtonGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.isPlayButton.get() ? @drawable/zanting_03 : @drawable/bofang_03
                    viewmodelIsPlayButtonMboundView6AndroidDrawableZanting03MboundView6AndroidDrawableBofang03 = ((viewmodelIsPlayButtonGet) ? (getDrawableFromResource(mboundView6, R.drawable.zanting_03)) : (getDrawableFromResource(mboundView6, R.drawable.bofang_03)));
            }
            // 0xe = 0x2 | 0x4 | 0x8. A null view model or a null field leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bfListTitle
                        viewmodelBfListTitle = viewmodel.bfListTitle;
                    }
                    // Re-targets slot 1 the same way, so later set() calls on bfListTitle reach
                    // onChangeViewmodelBfListTitle.
                    updateRegistration(1, viewmodelBfListTitle);


                    if (viewmodelBfListTitle != null) {
                        // read viewmodel.bfListTitle.get()
                        viewmodelBfListTitleGet = viewmodelBfListTitle.get();
                    }
            }
        }
        // Only invalidateAll and the all-ones initial value carry 0x8, so ordinary data changes do
        // not reattach listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnModeImg.setOnClickListener(mCallback46);
            this.btnNextImg.setOnClickListener(mCallback51);
            this.btnOnImg.setOnClickListener(mCallback48);
            this.mboundView10.setOnClickListener(mCallback53);
            this.mboundView11.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView6.setOnClickListener(mCallback49);
            this.mboundView7.setOnClickListener(mCallback50);
            this.mboundView9.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the background of mboundView6, not its image source, to the drawable chosen
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewmodelIsPlayButtonMboundView6AndroidDrawableZanting03MboundView6AndroidDrawableBofang03);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selbfnumTextView, viewmodelBfListTitleGet);
        }
    }
    /**
     * Source ids pair up by action. Ids 1 and 2 (mboundView2, btnModeImg) call zbtn_mode, 3 and 4
     * (mboundView4, btnOnImg) call zbtn_on, and 6 and 7 (mboundView7, btnNextImg) call zbtn_next.
     * Ids 8, 9 and 10 (mboundView9, mboundView10, mboundView11) call showjdPage. Every case does
     * nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so each null check and the call that follows act on the same
        // object even if setViewmodel runs meanwhile.
        final com.dravotro.viewmodel.MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.isPlayButton.get()
        boolean viewmodelIsPlayButtonGet = false;
        // viewmodel.isPlayButton
        androidx.databinding.ObservableBoolean viewmodelIsPlayButton = null;

        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.zbtn_mode();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.zbtn_mode();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.zbtn_on();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.zbtn_on();
                }
                break;
            }
            // Id 5 comes from mboundView6. It calls zbtn_play when isPlayButton is true and
            // zbtn_stop when false, and does nothing when the field is null. For example, while
            // the button shows zanting_03 the value is true, so a click calls zbtn_play.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.isPlayButton
                    viewmodelIsPlayButton = viewmodel.isPlayButton;
                    // viewmodel.isPlayButton != null
                    viewmodelJavaLangObjectNull = (viewmodelIsPlayButton) != (null);
                    if (viewmodelJavaLangObjectNull) {
                        // viewmodel.isPlayButton.get()
                        viewmodelIsPlayButtonGet = viewmodelIsPlayButton.get();
                        if (viewmodelIsPlayButtonGet) {
                            // viewmodel.zbtn_play()
                            viewmodel.zbtn_play();
                        }
                        else {
                            // viewmodel.zbtn_stop()
                            viewmodel.zbtn_stop();
                        }
                    }
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.zbtn_next();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.zbtn_next();
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showjdPage();
                }
                break;
            }
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showjdPage();
                }
                break;
            }
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showjdPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isPlayButton
        flag 1 (0x2L): viewmodel.bfListTitle
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isPlayButton.get() ? @drawable/zanting_03 : @drawable/bofang_03
        flag 5 (0x20L): viewmodel.isPlayButton.get() ? @drawable/zanting_03 : @drawable/bofang_03
    flag mapping end*/
}
