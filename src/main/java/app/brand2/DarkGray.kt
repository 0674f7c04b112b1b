/*
 * Declares DarkGray as a singleton Color built from one hex literal.
 */
package app.brand2

import app.design.tokens.Color

object DarkGray : Color(hex = 0x333333)
