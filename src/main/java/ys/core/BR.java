/*
 * Binding variable ids: 0 means all variables, 1 names viewModel.
 */
package ys.core;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
