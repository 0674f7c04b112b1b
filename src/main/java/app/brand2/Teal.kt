/*
 * Declares Teal as a fixed Color object from one hex literal.
 */
package app.brand2

import app.design.tokens.Color

object Teal : Color(hex = 0x99B0)
