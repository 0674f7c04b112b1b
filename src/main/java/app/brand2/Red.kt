/*
 * Declares Red as a singleton Color token from one hex literal.
 */
package app.brand2

import app.design.tokens.Color

object Red : Color(hex = 0xD17119)
