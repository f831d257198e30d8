/*
 * Integer ids for bindable property names, matched to strings in DataBinderMapperImpl.
 */
package com.dravotro;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;

  public static final int hasSubList = 2;

  public static final int isSelected = 3;

  public static final int title = 4;
}
