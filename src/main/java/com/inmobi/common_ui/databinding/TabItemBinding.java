/*
 * Declares the views, the three bindable variables (itemData, clickListener, position) and the
 * static inflate and bind factories for tab_item. Each variable has a getter here and an abstract
 * setter. TabItemBindingImpl implements each setter to record the value and schedule a rebind, and
 * reads all three variables when the root view is clicked. The inflate overloads pass tab_item's
 * resource id to inflateInternal, and bind casts the result of the component-aware bind.
 */
package com.inmobi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.bottomtabview.model.TabItem;
import com.inmobi.common_ui.bottomtabview.util.OnBottomTabItemClickListener;
import androidx.databinding.DataBindingUtil;

public abstract class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final View selectedHighlighter;

  @NonNull
  public final TextView tabItemTitle;

  public TabItem mItemData;

  public OnBottomTabItemClickListener mClickListener;

  /**
   * This is a boxed Integer, so it may be null; the Impl's click callback passes it unchanged to
   * onBottomTabClicked.
   */
  public Integer mPosition;

  public TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectedHighlighter, TextView tabItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedHighlighter = selectedHighlighter;
    this.tabItemTitle = tabItemTitle;
  }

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

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component; the deprecated overloads accept a
    // caller's own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, com.inmobi.common_ui.R.layout.tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, com.inmobi.common_ui.R.layout.tab_item, null, false, component);
  }

  public static TabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemBinding bind(@NonNull View view, Object component) {
    // The cast holds when the view's tag is "layout/tab_item_0"; any other non-null tag makes
    // DataBinderMapperImpl throw.
    return (TabItemBinding)bind(component, view, com.inmobi.common_ui.R.layout.tab_item);
  }
}
