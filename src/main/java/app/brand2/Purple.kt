/*
 * Declares Purple as a fixed Color object from one hex value.
 */
package app.brand2

import app.design.tokens.Color

object Purple : Color(hex = 0x933D9B)
