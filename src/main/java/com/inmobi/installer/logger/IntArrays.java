/*
 * Helpers for primitive int values. These are conversions to and from collections, casts from long
 * with clamping or a range check, range constraint, comparison and linear search. asList wraps an
 * array in an IntArrayView, a fixed-size, write-through window [start, end) over a shared array.
 * subList returns another window over the same array, so writes through any view reach the
 * caller's array.
 */
package com.inmobi.installer.logger;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public final class IntArrays {
    public static int[] toArray(Collection<? extends Number> collection) {
        // A view is copied directly from its window without boxing, so the result holds only
        // elements start to end-1.
        if (collection instanceof IntArrayView) {
            IntArrayView intArrayView = (IntArrayView) collection;
            return Arrays.copyOfRange(intArrayView.array, intArrayView.start, intArrayView.end);
        }
        // Other collections are snapshotted first. A null element throws NullPointerException, and
        // other Number types are narrowed by intValue, so 3.9 becomes 3.
        Object[] array = collection.toArray();
        int length = array.length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            iArr[i] = ((Number) Preconditions.checkNotNull(array[i])).intValue();
        }
        return iArr;
    }

    public static List<Integer> asList(int... iArr) {
        // An empty input returns the shared empty list, which keeps every IntArrayView non-empty.
        if (iArr.length == 0) {
            return Collections.emptyList();
        }
        return new IntArrayView(iArr);
    }

    /**
     * Backed by the given array without copying, so its size is fixed and set writes into that
     * array. The window always satisfies start < end.
     */
    public static final class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {
        public final int[] array;
        public final int end;
        public final int start;

        // Empty views are never created; asList and subList return Collections.emptyList() instead.
        public boolean isEmpty() {
            return false;
        }

        public IntArrayView(int[] iArr) {
            int length = iArr.length;
            this.array = iArr;
            this.start = 0;
            this.end = length;
        }

        public IntArrayView(int[] iArr, int i, int i2) {
            this.array = iArr;
            this.start = i;
            this.end = i2;
        }

        public int size() {
            return this.end - this.start;
        }

        public Integer get(int i) {
            // The index is relative to the window; with start 2, get(1) reads array[3].
            Preconditions.checkElementIndex(i, size());
            return Integer.valueOf(this.array[this.start + i]);
        }

        public boolean contains(@CheckForNull Object obj) {
            // Only Integer arguments can match, so a Long 5L is never found.
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                for (int i = this.start; i < this.end; i++) {
                    if (this.array[i] == value) {
                        return true;
                    }
                }
            }
            return false;
        }

        public int indexOf(@CheckForNull Object obj) {
            int i = -1;
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                int indexOf = -1;
                for (int j = this.start; j < this.end; j++) {
                    if (this.array[j] == value) {
                        indexOf = j;
                        break;
                    }
                }
                // The absolute array index becomes view-relative: with start 2, a match at array
                // index 4 returns 2.
                if (indexOf >= 0) {
                    i = indexOf - this.start;
                }
                return i;
            }
            return -1;
        }

        public int lastIndexOf(@CheckForNull Object obj) {
            int i = -1;
            if (obj instanceof Integer) {
                int value = ((Integer) obj).intValue();
                int lastIndexOf = -1;
                // The scan runs backward from end-1 so that the last occurrence is found first.
                for (int j = this.end - 1; j >= this.start; j--) {
                    if (this.array[j] == value) {
                        lastIndexOf = j;
                        break;
                    }
                }
                if (lastIndexOf >= 0) {
                    i = lastIndexOf - this.start;
                }
                return i;
            }
            return -1;
        }

        public Integer set(int i, Integer num) {
            Preconditions.checkElementIndex(i, size());
            int[] iArr = this.array;
            int i2 = this.start + i;
            int i3 = iArr[i2];
            // The write goes into the shared array, so the caller's array and any overlapping view
            // see it. A null value throws and the old value is returned.
            iArr[i2] = ((Integer) Preconditions.checkNotNull(num)).intValue();
            return Integer.valueOf(i3);
        }

        public List<Integer> subList(int i, int i2) {
            // Requires 0 <= i <= i2 <= size. Equal bounds return an empty list, because a view
            // must never be empty.
            Preconditions.checkPositionIndexes(i, i2, size());
            if (i == i2) {
                return Collections.emptyList();
            }
            int[] iArr = this.array;
            int i3 = this.start;
            // The offsets shift by the current start: with start 2, subList(1, 3) covers array
            // indices 3 to 4.
            return new IntArrayView(iArr, i + i3, i3 + i2);
        }

        public boolean equals(@CheckForNull Object obj) {
            if (obj == this) {
                return true;
            }
            int i = 0;
            // Two views are compared element by element on the raw ints. Any other list uses
            // AbstractList.equals, which compares boxed elements.
            if (obj instanceof IntArrayView) {
                IntArrayView intArrayView = (IntArrayView) obj;
                int size = size();
                if (intArrayView.size() != size) {
                    return false;
                }
                while (i < size) {
                    if (this.array[this.start + i] != intArrayView.array[intArrayView.start + i]) {
                        return false;
                    }
                    i++;
                }
                return true;
            }
            return super.equals(obj);
        }

        public int hashCode() {
            int i = 1;
            for (int i2 = this.start; i2 < this.end; i2++) {
                // IntArrays.hashCode returns the value itself, the same as Integer.hashCode. The
                // result therefore matches List.hashCode for an equal List<Integer>, as equals
                // with other lists requires.
                i = (i * 31) + IntArrays.hashCode(this.array[i2]);
            }
            return i;
        }

        public String toString() {
            // The capacity of size * 5 is only a guess. array[start] is read without a check
            // because a view is never empty.
            StringBuilder stringBuilder = new StringBuilder(size() * 5);
            stringBuilder.append('[').append(this.array[this.start]);
            for (int i = this.start + 1; i < this.end; i++) {
                stringBuilder.append(", ").append(this.array[i]);
            }
            return stringBuilder.append(']').toString();
        }
    }

    public static int hashCode(int i) {
        return i;
    }

    public static int compare(int i, int i2) {
        // Returns -1, 0 or 1 without subtracting, so extreme values such as MIN_VALUE against 1
        // cannot overflow.
        return i < i2 ? -1 : i > i2 ? 1 : 0;
    }

    public static int indexOf(int[] iArr, int i) {
        int length = iArr.length;
        // Returns the first match in the whole array, or -1 when none matches or the array is
        // empty.
        for (int i2 = 0; i2 < length; i2++) {
            if (iArr[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    public static int saturatedCast(long j) {
        // Out-of-range values clamp to the nearest bound: 3000000000L gives Integer.MAX_VALUE.
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }

    public static int checkedCast(long j) {
        int i = (int) j;
        // A lossy cast fails the round trip: 2147483648L casts to -2147483648, which differs, so
        // IllegalArgumentException is thrown.
        Preconditions.checkArgument(((long) i) == j, "Out of range: %s", j);
        return i;
    }

    public static int constrainToRange(int i, int i2, int i3) {
        Preconditions.checkArgument(i2 <= i3, "min (%s) must be less than or equal to max (%s)", i2, i3);
        // Clamps the value to [min, max]: (15, 0, 10) gives 10 and (-3, 0, 10) gives 0. It throws
        // when min exceeds max.
        return Math.min(Math.max(i, i2), i3);
    }
}
