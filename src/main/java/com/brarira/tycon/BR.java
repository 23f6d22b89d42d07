/*
 * Holds a single compile-time constant, _all, whose value is zero.
 */
package com.brarira.tycon;

public class BR {
  public static final int _all = 0;
}
