/*
 * Declares LightGray as a Color singleton built from one hex value.
 */
package app.brand2

import app.design.tokens.Color

object LightGray : Color(hex = 0xF3F3F3)
