package com.velvetro.game.data.database

abstract class BaseDao<T> {
  abstract suspend fun insert(item: T): Long

  abstract suspend fun insert(items: List<T>): List<Long>

  abstract suspend fun update(item: T)

  abstract suspend fun update(items: List<T>)

  abstract suspend fun delete(item: T)

  /**
   * Inserts, and updates the item when the insert was ignored (-1)
   *
   * @param item an object to be inserted or updated
   */
  open suspend fun insertOrUpdate(item: T) {
    val id = insert(item)
    if (id == -1L) {
      update(item)
    }
  }

  /**
   * Inserts, and updates the items whose insert was ignored (-1)
   *
   * @param items object list to be inserted or updated
   */
  open suspend fun insertOrUpdate(items: List<T>) {
    val insertResult = insert(items)
    val updateList = arrayListOf<T>()

    // insertResult is read index-for-index against items, so position i maps each ignored result
    // back to its item.
    for (i in insertResult.indices) {
      if (insertResult[i] == -1L) {
        updateList.add(items[i])
      }
    }

    // Skips the update call when every item was inserted.
    if (updateList.isEmpty()) {
      return
    }

    update(updateList)
  }
}
