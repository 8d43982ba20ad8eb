/*
 * Declares a single callback hook with no arguments and no result, for callers to implement.
 */
package com.android.smartshare.smart.share.interfaces;

public interface Callback {

  void call();
}
