// Stand-ins for the androidx.compose.ui parts that the copied code names (compose is not on the
// class path and its real members carry mangled names): modifier nodes, semantics, text layout,
// autofill, Dp, layout nodes and directions, pointer icons, TTS annotations, platform typefaces,
// composer handles and the modifier-local, beyond-bounds and selection pieces; brushes with packed
// offsets and sizes (two floats in one Long), colours, tile modes and the gradient shader.
package com.inmobi.installer.logger

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface

class Modifiers {
    abstract class Node
}

/** Receives the semantics properties that a node sets. */
class SemanticsScope

interface SemanticsModifier {
    fun applySemantics(semanticsScope: SemanticsScope)
}

/** The laid-out text whose offsets a BoundaryProvider maps. */
class TextLayoutInfo

enum class AutofillKind { Username, Password, EmailAddress }

data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float)

object DpUtils {
    /** A Dp is held as its plain float value. */
    @JvmStatic
    fun constructor_impl(value: Int): Float = value.toFloat()
}

/** Marker types of the modifier and composer parts. */
interface ModifierElement
interface ModifierNode
interface LayoutPlacement
interface BaseMarker
interface ComposerHandle
class FontVariationSettings

/** The end of a chain of [LinkNode]s. */
object ChainEnd

abstract class NanoTimeSource {
    abstract fun nanoTime(): Long
}

enum class LayoutDirection { Ltr, Rtl }
enum class Orientation { Vertical, Horizontal }
enum class ResolvedTextDirection { Ltr, Rtl }

abstract class Placement {
    abstract class Scope {
        abstract fun getParentLayoutDirection(): LayoutDirection
        abstract fun getParentWidth(): Int
    }
}

/** A laid-out node: its direction, width and the root of its tree. */
class LayoutNode(
    private val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    private val width: Int = 0,
    private val parent: LayoutNode? = null
) {
    fun getResolvedLayoutDirection(): LayoutDirection = layoutDirection
    fun getWidth(): Int = width
    fun getRoot(): LayoutNode = parent?.getRoot() ?: this
}

/** Pointer icons by the Android system type they stand for. */
object PointerIcons {
    private class SystemIcon(val type: Int) : PointerIcon

    @JvmStatic fun getPointerIconDefault(): PointerIcon = SystemIcon(android.view.PointerIcon.TYPE_DEFAULT)
    @JvmStatic fun getPointerIconCrosshair(): PointerIcon = SystemIcon(android.view.PointerIcon.TYPE_CROSSHAIR)
    @JvmStatic fun getPointerIconText(): PointerIcon = SystemIcon(android.view.PointerIcon.TYPE_TEXT)
    @JvmStatic fun getPointerIconHand(): PointerIcon = SystemIcon(android.view.PointerIcon.TYPE_HAND)
}

abstract class TtsAnnotation
class VerbatimTtsAnnotation(private val verbatim: String) : TtsAnnotation() {
    fun getVerbatim(): String = verbatim
}

interface PlatformTypefaces
class AndroidPlatformTypefaces : PlatformTypefaces

object TypefaceAdapter {
    /** Font variations need a variable font file; a plain typeface is given back as it is. */
    fun setFontVariationSettings(typeface: Typeface?, settings: FontVariationSettings, context: Context): Typeface =
        typeface ?: Typeface.DEFAULT
}

/** A value that a composition provides to the code below it, made by its default factory. */
open class ProvidableCompositionLocal<T>(private val defaultFactory: () -> T) {
    val defaultValue: T get() = defaultFactory()
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/** The selectables of a selection, by id, with their current sub-selections. */
class SelectionRegistrar {
    var subselections: Map<Long, Any?>? = null
}

/** A set of objects compared by identity, held in an array. */
class IdentityValueSet<T : Any> {
    var values: Array<Any?> = arrayOfNulls(16)
    var size: Int = 0

    fun add(value: T): Boolean {
        for (i in 0 until size) if (values[i] === value) return false
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
        return true
    }
}

interface WriteObserver {
    fun recordWriteOf(value: Any)
}

/** A modifier node with an attached state. */
open class AttachableNode {
    var isAttached: Boolean = false
}

interface ObserverNode {
    val node: AttachableNode
    fun onObservedReadsChanged()
}

interface OwnerScope {
    fun isValidOwnerScope(): Boolean
}

abstract class Brush {
    abstract fun createShader_uvyYCjk(size: Long): Shader
}

/** A colour as its ARGB value. */
data class Color(val argb: Int)

private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpackFirst(value: Long): Float = Float.fromBits((value shr 32).toInt())
private fun unpackSecond(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())

object Offset {
    @JvmStatic fun getX_impl(packed: Long): Float = unpackFirst(packed)
    @JvmStatic fun getY_impl(packed: Long): Float = unpackSecond(packed)
    @JvmStatic fun equals_impl0(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun hashCode_impl(packed: Long): Int = packed.hashCode()
    @JvmStatic fun toString_impl(packed: Long): String = "Offset(${getX_impl(packed)}, ${getY_impl(packed)})"
}

object OffsetKt {
    @JvmStatic fun Offset(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun isFinite_k_4lQ0M(packed: Long): Boolean =
        unpackFirst(packed).isFinite() && unpackSecond(packed).isFinite()
}

object Size {
    @JvmStatic fun getWidth_impl(packed: Long): Float = unpackFirst(packed)
    @JvmStatic fun getHeight_impl(packed: Long): Float = unpackSecond(packed)
}

/** Tile modes by index: 0 clamp, 1 repeated, 2 mirror, 3 decal. */
object TileMode {
    private val names = arrayOf("Clamp", "Repeated", "Mirror", "Decal")
    @JvmStatic fun equals_impl0(a: Int, b: Int): Boolean = a == b
    @JvmStatic fun hashCode_impl(mode: Int): Int = mode
    @JvmStatic fun toString_impl(mode: Int): String = names.getOrElse(mode) { "Unknown" }
}

object ShaderKt {
    @JvmStatic
    fun LinearGradientShader_VjE6UOU(from: Long, to: Long, colors: List<Color>, stops: List<Float>?, tileMode: Int): Shader =
        LinearGradient(
            Offset.getX_impl(from), Offset.getY_impl(from), Offset.getX_impl(to), Offset.getY_impl(to),
            colors.map { it.argb }.toIntArray(), stops?.toFloatArray(),
            when (tileMode) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                3 -> Shader.TileMode.DECAL
                else -> Shader.TileMode.CLAMP
            }
        )
}

/** Lays out content beyond the visible bounds in a direction, until the block gives a result. */
interface BeyondBoundsLayout {
    fun <T> layout(direction: BeyondBoundsDirection, block: BeyondBoundsScope.() -> T?): T?

    enum class BeyondBoundsDirection { Before, After, Left, Right, Above, Below }

    interface BeyondBoundsScope {
        val hasMoreContent: Boolean
    }
}

class ModifierLocalKey<T>(val name: String)

interface ModifierLocalProvider<T> {
    val key: ModifierLocalKey<T>
    val value: T
}

val ModifierLocalBeyondBoundsLayout: ModifierLocalKey<BeyondBoundsLayout?> = ModifierLocalKey("BeyondBoundsLayout")

fun unsupportedDirection(): Nothing = error("Lazy list does not support beyond bounds layout for the specified direction")

/** The measured state of a lazy list: its items and the placed ones; remeasure() asks for a new pass. */
interface LazyMeasureState {
    val itemCount: Int
    val hasVisibleItems: Boolean
    val firstPlacedIndex: Int
    val lastPlacedIndex: Int
    fun remeasure()
}

/** The index intervals that are kept laid out beyond the visible ones. */
class IntervalList {
    private val intervals = ArrayList<Interval>()

    fun addInterval(start: Int, end: Int): Interval = Interval(start, end).also { intervals.add(it) }

    fun removeInterval(interval: Interval) {
        intervals.remove(interval)
    }

    class Interval(val start: Int, val end: Int)
}
