package com.inmobi.installer.logger;

/**
 * The interface for objects pooling.<br>
 *
 * @param <T> the type of objects which this pool will storage
 */
public interface ObjectPool<T> {

  /**
   * Get a instance from pool.
   *
   * @return a instance in pool
   */
  T acquire();

  /**
   * Release a instance back to pool.
   *
   * @param instance The instance you want return to pool
   * @return true if the instance we release is success
   */
  boolean release(T instance);

  /**
   * Release all instances back to pool.
   *
   * @param t the array of instances needed to put back to pool
   * @param count the number of instances to be put into this pool
   */
  void releaseAll(T[] t, int count);
}
