/*
 * Integer ids for data-binding variable names, which DataBinderMapperImpl turns back into these
 * names.
 */
package com.inmobi.swish.folder.games;

public class BR {
  public static final int _all = 0;

  public static final int bookmarkIconClickListener = 1;

  public static final int cardModel = 2;

  public static final int clickListener = 3;

  public static final int itemData = 4;

  public static final int position = 5;
}
