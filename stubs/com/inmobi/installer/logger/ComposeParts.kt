// Stand-ins for the androidx.compose.ui parts that the copied code names (compose is not on the
// class path and its real members carry mangled names): modifier nodes, semantics, text layout,
// autofill and Dp.
package com.inmobi.installer.logger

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
