/*
 * Holds integer ids 0 to 5 that name the bindable variables; each setVariable compares against
 * them, and InnerBrLookup maps them back to their names.
 */
package com.inmobi.common_ui;

public class BR {
    public static final int _all = 0;
    public static final int bookmarkIconClickListener;
    public static final int cardModel;
    public static final int clickListener;
    public static final int itemData;
    public static final int position;

    static {
        bookmarkIconClickListener = 1;
        cardModel = 2;
        clickListener = 3;
        itemData = 4;
        position = 5;
    }
}
