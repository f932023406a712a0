/*
 * Binds a TabItem's title into tabItemTitle and routes clicks on the root view to the supplied
 * listener. Each setter sets one dirty bit (itemData 0x1, clickListener 0x2, position 0x4) and
 * requests a rebind. executeBindings takes and clears the bits under the lock. The click listener
 * is attached only on a full invalidate (0x8). At click time, _internalCallbackOnClick reads the
 * current listener, position and item, so changing clickListener or position needs no view update.
 */
package com.inmobi.common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.BR;
import com.inmobi.common_ui.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TabItemBindingImpl extends TabItemBinding implements com.inmobi.common_ui.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the highlighter, which has an id but no expression; index 0 is the root and
        // index 1 is the title.
        sViewsWithIds.put(R.id.selected_highlighter, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public TabItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in a private field because TabItemBinding exposes none for it, and it
        // is the view that receives the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.inmobi.common_ui.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, so the first executeBindings both attaches mCallback1 and sets
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id, for example BR.cardModel (2), returns false.
        if (BR.itemData == variableId) {
            setItemData((com.inmobi.common_ui.bottomtabview.model.TabItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            // Passing a value that is not an Integer under BR.position makes this cast throw
            // ClassCastException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(com.inmobi.common_ui.bottomtabview.model.TabItem ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.inmobi.common_ui.bottomtabview.model.TabItem itemData = mItemData;
        java.lang.String itemDataTitle = null;

        // 0x9 means itemData changed (0x1) or a full invalidate (0x8). A null item leaves the
        // title text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
        }
        // Only a full invalidate attaches the listener. mCallback1 is the same object for the life
        // of this binding, so attaching it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tabItemTitle, itemDataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        com.inmobi.common_ui.bottomtabview.model.TabItem itemData = mItemData;
        // clickListener
        com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The values are read when the click happens, so they reflect the latest setters even if
        // no rebind has run. With no listener set, the click is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // position is null if setPosition was never called, and it is passed along unchanged.
            clickListener.onBottomTabClicked(position, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
