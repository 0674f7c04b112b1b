/*
 * Declares PinkRed as a Color singleton built from one hex literal.
 */
package app.brand2

import app.design.tokens.Color

object PinkRed : Color(hex = 0xF56363)
