/*
 * Maps each bindable variable name to an int id; setVariable and property notifications compare
 * against these, and _all (0) means the whole observable changed.
 */
package com.gartelor.devicemonitor;

public class BR {
  public static final int _all = 0;

  public static final int anchorSelectClick = 1;

  public static final int companySelectClick = 2;

  public static final int devColorState = 3;

  public static final int devDetailClick = 4;

  public static final int errState = 5;

  public static final int stateText = 6;

  public static final int toDetail = 7;

  public static final int toIndex = 8;

  public static final int viewModel = 9;
}
