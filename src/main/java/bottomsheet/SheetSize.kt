package bottomsheet

/**
 * How tall a BottomSheet opens: the whole screen, its content's height, or a fraction of the screen.
 */
sealed class SheetSize {
    object Fill : SheetSize()
    object WrapContent : SheetSize()
    data class Fraction(val fraction: Float) : SheetSize()
}
