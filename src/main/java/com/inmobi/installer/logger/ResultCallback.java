/*
 * Single-method callback that receives a Result2 parameterised by T.
 */
package com.inmobi.installer.logger;

public interface ResultCallback<T> {
  void handle(Result2<T> result);
}
