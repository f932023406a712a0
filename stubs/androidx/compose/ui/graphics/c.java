// Stand-in for the graphics layer scope of androidx.compose.ui (named c in the copied code; compose
// is not on the class path): the scope a placeable's layer block is run in.
package androidx.compose.ui.graphics;

public class c {
}
