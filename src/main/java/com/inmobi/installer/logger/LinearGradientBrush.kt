/*
 * Describes a linear gradient by its colors, optional stops, start and end offsets and tile mode,
 * and turns it into a platform Shader once a draw size is known. Start or end coordinates set to
 * positive infinity are resolved against that size when the shader is made, so one brush can fit
 * areas of any size. equals and hashCode use the same five fields, and toString leaves out offsets
 * that are not finite.
 */
package com.inmobi.installer.logger

import android.graphics.Shader
import kotlin.jvm.internal.DefaultConstructorMarker

class LinearGradientBrush(
    colors: List<Color>,
    stops: List<Float>?,
    start: Long,
    end: Long,
    tileMode: Int,
    marker: DefaultConstructorMarker?
) : Brush() {
    @JvmField
    val colors: List<Color>
    @JvmField
    val stops: List<Float>?
    @JvmField
    val start: Long
    @JvmField
    val end: Long
    @JvmField
    val tileMode: Int

    init {
        this.colors = colors
        this.stops = stops
        this.start = start
        this.end = end
        this.tileMode = tileMode
    }

    // An infinite coordinate stands for the matching edge of the given size.
    override fun createShader_uvyYCjk(size: Long): Shader {
        // Only positive infinity is replaced; all other values pass through. Example: start (0,
        // ∞), end (∞, 0) and a 200×100 size give a shader from (0, 100) to (200, 0).
        return ShaderKt.LinearGradientShader_VjE6UOU(
            OffsetKt.Offset(
                if (Offset.getX_impl(start) == Float.POSITIVE_INFINITY) Size.getWidth_impl(
                    size
                ) else Offset.getX_impl(start),
                if (Offset.getY_impl(start) == Float.POSITIVE_INFINITY) Size.getHeight_impl(
                    size
                ) else Offset.getY_impl(start)
            ),
            OffsetKt.Offset(
                if (Offset.getX_impl(end) == Float.POSITIVE_INFINITY) Size.getWidth_impl(
                    size
                ) else Offset.getX_impl(end),
                if (Offset.getY_impl(end) == Float.POSITIVE_INFINITY) Size.getHeight_impl(
                    size
                ) else Offset.getY_impl(end)
            ),
            colors,
            stops,
            tileMode
        )
    }

    /**
     * Brushes are equal only when colors, stops, both offsets and tile mode all match; two null
     * stops lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is LinearGradientBrush) {
            false
        } else if (colors != `other`.colors) {
            false
        } else if (stops != `other`.stops) {
            false
        } else if (!Offset.equals_impl0(start, `other`.start)) {
            false
        } else if (!Offset.equals_impl0(end, `other`.end)) {
            false
        } else {
            TileMode.equals_impl0(
                tileMode,
                `other`.tileMode
            )
        }
    }

    /**
     * Mixes the same fields as equals with a multiplier of 31, and a null stops list counts as 0,
     * so equal brushes get equal hashes.
     */
    override fun hashCode(): Int {
        var result: Int = colors.hashCode()
        result = result * 31 + (stops?.hashCode() ?: 0)
        result = result * 31 + Offset.hashCode_impl(start)
        result = result * 31 + Offset.hashCode_impl(end)
        return result * 31 + TileMode.hashCode_impl(
            tileMode
        )
    }

    override fun toString(): String {
        // A non-finite offset, such as one holding infinity, becomes an empty string and is left
        // out of the text.
        val startValue: String =
            if (OffsetKt.isFinite_k_4lQ0M(start)) {
                StringBuilder()
                    .append("start=")
                    .append(Offset.toString_impl(start))
                    .append(", ")
                    .toString()
            } else {
                ""
            }
        val endValue: String =
            if (OffsetKt.isFinite_k_4lQ0M(end)) {
                StringBuilder()
                    .append("end=")
                    .append(Offset.toString_impl(end))
                    .append(", ")
                    .toString()
            } else {
                ""
            }
        // With both offsets infinite this prints only colors, stops and tile mode.
        return ("LinearGradient(colors=" +
                colors) +
                ", stops=" +
                stops +
                ", " +
                startValue +
                endValue +
                "tileMode=" +
                TileMode.toString_impl(
                    tileMode
                ) +
                ')'
    }
}
