/*
 * Declares LightCyan as a singleton Color token from one hex literal.
 */
package app.brand2

import app.design.tokens.Color

object LightCyan : Color(hex = 0xECF4F4)
