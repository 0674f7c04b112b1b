/*
 * Declares Orange as a singleton Color token from one hex value.
 */
package app.brand2

import app.design.tokens.Color

object Orange : Color(hex = 0xF8981D)
