/*
 * Defines the binding type for the tab_item_with_icon layout. It holds final references to five
 * views and three bound variables: item data, click listener and position. Its static inflate and
 * bind factories all resolve through ViewDataBinding against R.layout.tab_item_with_icon.
 * TabItemWithIconBindingImpl fills the view fields and implements the abstract setters, which
 * record what changed and schedule a rebind. The getters here only return the last stored value.
 */
package com.inmobi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.R;
import com.inmobi.common_ui.bottomtabview.model.TabItem;
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener;

public abstract class TabItemWithIconBinding extends ViewDataBinding {
    @NonNull
    public final View selectedHighlighter;
    @NonNull
    public final ImageView tabItemImage;
    @NonNull
    public final TextView tabItemTitle;
    @NonNull
    public final View viewBorderEnd;
    @NonNull
    public final View viewBorderStart;
    /**
     * These hold the bound variables written by the subclass setters. Each stays null until its
     * setter runs, and the getters return it unchanged.
     */
    public TabItem mItemData;
    public OnBottomTabItemClickListener mClickListener;
    public Integer mPosition;

    /**
     * The concrete binding supplies the view arguments from its mapped view array.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public TabItemWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View selectedHighlighter, ImageView tabItemImage, TextView tabItemTitle,
            View viewBorderEnd, View viewBorderStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedHighlighter = selectedHighlighter;
        this.tabItemImage = tabItemImage;
        this.tabItemTitle = tabItemTitle;
        this.viewBorderEnd = viewBorderEnd;
        this.viewBorderStart = viewBorderStart;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params to the inflated view.
     */
    @NonNull
    public static TabItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TabItemWithIconBinding>inflateInternal(inflater,
                R.layout.tab_item_with_icon, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root view gets no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static TabItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<TabItemWithIconBinding>inflateInternal(inflater,
                R.layout.tab_item_with_icon, null, false, component);
    }

    public static TabItemWithIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabItemWithIconBinding bind(@NonNull View view, Object component) {
        // Resolves the binding for an already inflated view against tab_item_with_icon and casts
        // it to this type.
        return (TabItemWithIconBinding) bind(component, view, R.layout.tab_item_with_icon);
    }

    /**
     * Setters are abstract so the implementation can flag which variable changed, and the next
     * bind pass refreshes only the views that depend on it.
     */
    public abstract void setItemData(TabItem itemData);

    public TabItem getItemData() {
        return mItemData;
    }

    public abstract void setClickListener(OnBottomTabItemClickListener clickListener);

    public OnBottomTabItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }
}
