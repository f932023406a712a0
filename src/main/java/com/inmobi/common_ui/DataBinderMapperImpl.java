/*
 * Maps layout resource ids and root view tags to the binding classes for four layouts.
 * getDataBinder first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/..._0" string before constructing the matching BindingImpl. getLayoutId works in the
 * other direction, from tag string to resource id, and convertBrIdToString turns a BR id into its
 * variable name. collectDependencies lists one further mapper, from the base adapters library.
 */
package com.inmobi.common_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.inmobi.common_ui.databinding.MegaCardViewLayoutBindingImpl;
import com.inmobi.common_ui.databinding.TabItemBindingImpl;
import com.inmobi.common_ui.databinding.TabItemWithIconBindingImpl;
import com.inmobi.common_ui.databinding.ViewNewsCardBindingImpl;
import com.inmobi.installer.logger.CapacityHelper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean that the layout is not one of these four.
     */
    private static final int LAYOUT_MEGACARDVIEWLAYOUT = 1;
    private static final int LAYOUT_TABITEM = 2;
    private static final int LAYOUT_TABITEMWITHICON = 3;
    private static final int LAYOUT_VIEWNEWSCARD = 4;
    /**
     * The capacity of 4 matches the four layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.inmobi.common_ui.R.layout.mega_card_view_layout, LAYOUT_MEGACARDVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.inmobi.common_ui.R.layout.tab_item, LAYOUT_TABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.inmobi.common_ui.R.layout.tab_item_with_icon, LAYOUT_TABITEMWITHICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.inmobi.common_ui.R.layout.view_news_card, LAYOUT_VIEWNEWSCARD);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id that is not in the table yields 0, which skips the switch and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is rejected before the switch. A tag that is present but does not match
            // the expected string throws IllegalArgumentException in its case instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MEGACARDVIEWLAYOUT: {
                    // Each layout accepts only its _0 tag. For example, a tab_item root tagged
                    // "layout/tab_item_0" gets a TabItemBindingImpl, and any other tag on it
                    // throws.
                    if("layout/mega_card_view_layout_0".equals(tag)) {
                        return new MegaCardViewLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CapacityHelper.concat("The tag for mega_card_view_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_TABITEM: {
                    if("layout/tab_item_0".equals(tag)) {
                        return new TabItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CapacityHelper.concat("The tag for tab_item is invalid. Received: ", tag));
                }
                case  LAYOUT_TABITEMWITHICON: {
                    if("layout/tab_item_with_icon_0".equals(tag)) {
                        return new TabItemWithIconBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CapacityHelper.concat("The tag for tab_item_with_icon is invalid. Received: ", tag));
                }
                case  LAYOUT_VIEWNEWSCARD: {
                    if("layout/view_news_card_0".equals(tag)) {
                        return new ViewNewsCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CapacityHelper.concat("The tag for view_news_card is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag also gives 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 return null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root views: none of the four layouts has a case here, so this returns null after
        // the tag check. A known layout whose first view has no tag still throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
         * getDataBinder agree on which tag means which layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/mega_card_view_layout_0", com.inmobi.common_ui.R.layout.mega_card_view_layout);
            sKeys.put("layout/tab_item_0", com.inmobi.common_ui.R.layout.tab_item);
            sKeys.put("layout/tab_item_with_icon_0", com.inmobi.common_ui.R.layout.tab_item_with_icon);
            sKeys.put("layout/view_news_card_0", com.inmobi.common_ui.R.layout.view_news_card);
        }

        private InnerLayoutIdLookup() {}
    }

    public static class InnerBrLookup {
        /**
         * Each index equals the BR constant's value; for example, sKeys.get(2) is "cardModel".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bookmarkIconClickListener");
            sKeys.put(2, "cardModel");
            sKeys.put(3, "clickListener");
            sKeys.put(4, "itemData");
            sKeys.put(5, "position");
        }

        private InnerBrLookup() {}
    }

}
