/*
 * Named color tokens, each a singleton pairing a packed RGB integer with an opacity that defaults
 * to fully opaque; the class stays open, so other hex and opacity pairs can also be built.
 */
package app.design.tokens

open class Color(
    val hex: Int,
    val opacity: Float = 1f,
) {
    object Transparent : Color(hex = 0x000000)

    /**
     * Opacity 0 here, whereas Transparent keeps the default of 1.
     */
    object Empty : Color(hex = 0x000000, opacity = 0f)

    object Gray100 : Color(hex = 0xF5F7F9)

    object Gray90 : Color(hex = 0xF2F2F7)

    object Gray80 : Color(hex = 0xE5E5EA)

    object Gray70 : Color(hex = 0xD1D1D6)

    object Gray60 : Color(hex = 0x8E8E93)

    object Black900 : Color(hex = 0x1B1B1B)

    object Gray850 : Color(hex = 0x2C2C30)

    object Gray800 : Color(hex = 0x4C4C4C)

    object Gray500 : Color(hex = 0x808080)

    object Silver : Color(hex = 0xD1D1D6)

    object Gray900 : Color(hex = 0x34C759)

    object RedTint : Color(hex = 0xFF3B30, opacity = 0.1f)

    object Red : Color(hex = 0xFF3B30)

    object White : Color(hex = 0xFFFFFF)
}
