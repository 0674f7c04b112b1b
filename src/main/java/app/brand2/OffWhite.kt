/*
 * Declares OffWhite as a fixed Color object from a hex literal.
 */
package app.brand2

import app.design.tokens.Color

object OffWhite : Color(hex = 0xF9F5FA)
