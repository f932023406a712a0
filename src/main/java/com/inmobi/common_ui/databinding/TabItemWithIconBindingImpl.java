/*
 * Implements the tab item binding. It maps the layout's views into an array and keeps a bit set of
 * pending changes. On executeBindings it pushes the item's title and drawable into the text and
 * image views, and attaches one click callback to the root ConstraintLayout. Each setter stores
 * its value, sets a bit (0x1 item data, 0x2 listener, 0x4 position) and requests a rebind; 0x8
 * marks a full invalidation. Clicks arrive through _internalCallbackOnClick, which reads the
 * current listener, position and item when the click happens, not when binding runs.
 */
package com.inmobi.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.R;

public class TabItemWithIconBindingImpl extends TabItemWithIconBinding implements com.inmobi.common_ui.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no bound expression to array slots 3 to 5. Slots 0 to 2 are not
     * listed; they are found through the tags that the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_border_start, 3);
        sViewsWithIds.put(R.id.selected_highlighter, 4);
        sViewsWithIds.put(R.id.view_border_end, 5);
    }

    /**
     * A single listener with source id 1. It forwards every root click to _internalCallbackOnClick
     * on this binding.
     */
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ConstraintLayout mboundView0;
    // bind flags for the current object
    private long mDirtyFlags = -1L;

    public TabItemWithIconBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root, the image, the title, and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private TabItemWithIconBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The array order differs from the superclass parameter order. Slot 4 is the highlighter,
        // 5 the end border and 3 the start border, as set in sViewsWithIds.
        super(bindingComponent, root, 0, (android.view.View) bindings[4],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.view.View) bindings[5], (android.view.View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping. setRootTag then tags the root with
        // this binding so a later bind() finds it.
        this.mboundView0.setTag(null);
        this.tabItemImage.setTag(null);
        this.tabItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.inmobi.common_ui.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the click listener
        // and fills the title and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough because executeBindings tests
            // item-dependent work with mask 0x9, which includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1 (all bits set), so a new instance reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, letting callers tell the variable
        // was not accepted.
        if (com.inmobi.common_ui.BR.itemData == variableId) {
            setItemData((com.inmobi.common_ui.bottomtabview.model.TabItem) variable);
        } else if (com.inmobi.common_ui.BR.clickListener == variableId) {
            setClickListener((com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener) variable);
        } else if (com.inmobi.common_ui.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(com.inmobi.common_ui.bottomtabview.model.TabItem ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.inmobi.common_ui.BR.itemData);
        super.requestRebind();
    }

    @Override
    public void setClickListener(
            com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Marking 0x2 requests a pass. The listener itself is read only at click time, so a
            // new listener takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.inmobi.common_ui.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.inmobi.common_ui.BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false and
        // field changes never cause a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.inmobi.common_ui.bottomtabview.model.TabItem itemData = mItemData;
        // clickListener
        com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing. Position is passed as stored and is null if
        // setPosition was never called.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onBottomTabClicked(position, itemData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setter that runs during binding then
            // marks a fresh pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.inmobi.common_ui.bottomtabview.model.TabItem itemData = mItemData;
        java.lang.String itemDataTitle = null;
        android.graphics.drawable.Drawable itemDataImageDrawable = null;

        // Mask 0x9 means item data changed (0x1) or everything was invalidated (0x8). A null item
        // leaves the title and drawable null, and both are still passed to the views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.imageDrawable
                    itemDataImageDrawable = itemData.getImageDrawable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on full invalidation, that is, the first bind or invalidateAll.
                // mCallback2 is final, so attaching it again is never needed.
                this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tabItemImage, itemDataImageDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabItemTitle, itemDataTitle);
        }
    }
}
