/*
 * Shared empty arrays, sizing helpers that round up to a power of two minus 12 bytes, and binary
 * search over the first size elements of a sorted int or long array.
 */
package com.inmobi.installer.logger

@JvmField
val EMPTY_LONG_ARRAY = LongArray(0)

@JvmField
val EMPTY_OBJECT_ARRAY = emptyArray<Any?>()

/**
 * Converts to bytes, rounds, then converts back; e.g. size 3 gives 12 bytes, rounds to 20, returns
 * 5.
 */
fun idealIntArraySize(size: Int) = idealByteArraySize(Int.SIZE_BYTES * size) / Int.SIZE_BYTES

fun idealLongArraySize(size: Int) = idealByteArraySize(Long.SIZE_BYTES * size) / Long.SIZE_BYTES

@JvmField
val EMPTY_INT_ARRAY = IntArray(0)

fun binarySearch(array: IntArray, size: Int, value: Int): Int {
    var start = 0
    var end = size - 1

    while (start <= end) {
        val middle = (start + end).ushr(1)
        val middleValue = array[middle]

        when {
            middleValue < value -> start = middle + 1
            middleValue > value -> end = middle - 1
            else -> return middle
        }
    }

    // On a miss, returns the complement of the insertion point, so the result is negative; e.g. 5
    // in [1,3,7] ends with start 2 and returns -3.
    return start.inv()
}

fun binarySearch(array: LongArray, size: Int, value: Long): Int {
    var start = 0
    var end = size - 1

    while (start <= end) {
        val middle = (start + end).ushr(1)
        val middleValue = array[middle]

        when {
            middleValue < value -> start = middle + 1
            middleValue > value -> end = middle - 1
            else -> return middle
        }
    }

    return start.inv()
}

fun idealByteArraySize(size: Int): Int {
    for (i in 4..31) {
        // For size 10, i=4 gives 4, too small, and i=5 gives 20, which is returned; larger sizes
        // than every candidate return unchanged.
        val currentSize = (1 shl i) - 12
        if (size <= currentSize) return currentSize
    }

    return size
}

fun equal(a: Any?, b: Any?) = a == b
