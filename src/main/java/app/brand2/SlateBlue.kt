/*
 * Declares SlateBlue as a Color singleton; SlateTint reuses its hex value.
 */
package app.brand2

import app.design.tokens.Color

object SlateBlue : Color(hex = 0x7285B7)
