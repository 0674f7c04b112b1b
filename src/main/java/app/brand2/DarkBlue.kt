/*
 * Declares DarkBlue as a singleton Color token built from one hex value.
 */
package app.brand2

import app.design.tokens.Color

object DarkBlue : Color(hex = 0x0C2577)
