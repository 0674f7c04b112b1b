/*
 * Declares IceWhite as a fixed Color object from one hex value.
 */
package app.brand2

import app.design.tokens.Color

object IceWhite : Color(hex = 0xF5FBFC)
