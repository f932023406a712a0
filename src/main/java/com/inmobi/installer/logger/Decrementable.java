/*
 * Single-method interface with no arguments and no result; each implementer defines what decrement
 * does.
 */
package com.inmobi.installer.logger;

public interface Decrementable {
  void decrement();
}
