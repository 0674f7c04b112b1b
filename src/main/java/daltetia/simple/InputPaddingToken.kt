/*
 * A closed set of padding options in which both variants keep the default Spacing.Dp8 padding.
 * They differ only in requireInput, which Unpadded sets to false and UnpaddedRequired leaves true.
 */
package daltetia.simple

import app.design.tokens.Spacing

sealed class InputPaddingToken(val padding: Spacing = Spacing.Dp8, val requireInput: Boolean = true) {
    object Unpadded: InputPaddingToken(requireInput = false)
    object UnpaddedRequired: InputPaddingToken()
}
