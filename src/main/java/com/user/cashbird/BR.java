/*
 * Declares one compile-time constant, _all, fixed at zero and shared by all code.
 */
package com.user.cashbird;

public class BR {
  public static final int _all = 0;
}
