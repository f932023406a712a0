package com.inmobi.installer.logger

import com.inmobi.installer.logger.CharBuilder

typealias IntOffset = IntOff
/**
 * As a value class, an offset is held as a bare Long wherever it is not boxed, so passing it
 * around allocates nothing.
 */
@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class IntOff internal constructor(@PublishedApi internal val packedValue: Long) {

    /**
     * Returns the horizontal component of this [IntOffset], kept in the upper 32 bits.
     */
    val x: Int
        /**
         * An arithmetic shift keeps x's sign, so -1 in the upper word reads back as -1.
         */
        inline get() = (packedValue shr 32).toInt()

    /**
     * Returns the vertical component of this [IntOffset], kept in the lower 32 bits.
     */
    val y: Int
        /**
         * Masking and then toInt restores negative values: a lower word of 0xFFFFFFFF yields -1.
         */
        inline get() = (packedValue and 0xFFFFFFFFL).toInt()

    operator fun component1(): Int = x

    operator fun component2(): Int = y

    /**
     * Returns a copy of this [IntOffset] with [x] and [y] replaced with the new values,
     * if specified.
     */
    fun copy(x: Int = this.x, y: Int = this.y) = IntOffset(x, y)

    override fun toString(): String = CharBuilder.builderOf('(').append(x).append(", ").append(y).append(')').toString()

    companion object {
        /**
         * An [IntOffset] with [x] and [y] set to 0.
         */
        val Zero = IntOffset(0, 0)
    }
}

/**
 * Packs [x] into the upper and [y] into the lower 32 bits, the layout that the x and y getters read.
 */
fun IntOffset(x: Int, y: Int): IntOffset = IntOff((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
