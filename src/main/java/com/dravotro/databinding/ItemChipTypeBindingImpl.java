/*
 * Binds the item_chip_type layout's views to two of its values: the title goes into the TextView
 * and isSelected shows or hides the ImageView. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind; executeBindings later snapshots and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 marks isSelected, 0x2
 * marks title and 0x8 marks a full refresh.
 */
package com.dravotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChipTypeBindingImpl extends ItemChipTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings locates all three views by
        // position.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemChipTypeBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings collects the 3 views into an array indexed 0 for the root, 1 for the text
        // and 2 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemChipTypeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindingsArray) {
        super(bindingComponent, root, 0
        );
        // invalidateAll at the end of the constructor replaces this -1 with the full-refresh bit
        // before any binding runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindingsArray[0];
        // Clears the tag the view carried from the layout once it has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindingsArray[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindingsArray[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches both masks 0x9 and 0xa in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3, 4 and 2 select isSelected, title and hasSubList; any other id returns false so
        // the caller knows it was not handled, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (4 == variableId) {
            setTitle((String) variable);
        } else if (2 == variableId) {
            setHasSubList((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            // notifyPropertyChanged tells observers of property 3, then requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHasSubList(@Nullable Boolean HasSubList) {
        // Stores the value only: no dirty bit is set, no rebind is requested and executeBindings
        // reads no hasSubList value, so no view changes.
        this.mHasSubList = HasSubList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so a setter running during binding marks its bit for the
        // next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        String title = mTitle;
        int isSelectedViewVISIBLEViewGONE = 0;
        java.lang.String titleAndroidStringNull = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null Boolean into false, so a null isSelected hides the image.
            boolean isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isSelectedBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            isSelectedViewVISIBLEViewGONE = isSelectedBoolean ? View.VISIBLE : View.GONE;
        }
        // A null title leaves titleAndroidStringNull null, which is still passed to setText below.
        if (((dirtyFlags & 0xaL) != 0) && (title != null)) {
            titleAndroidStringNull = title.toString();
        }

        // Example: after setTitle("Wi") alone the flags are 0x2; 0x2 & 0xa is nonzero so the text
        // is set, while 0x2 & 0x9 is zero so the image visibility stays as it was.
        if ((0xaL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleAndroidStringNull);
        }
        if ((0x9L & dirtyFlags) != 0) {

            this.mboundView2.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }

}
