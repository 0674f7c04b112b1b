/*
 * Declares one Color token as an object built from a single hex value.
 */
package app.brand2

import app.design.tokens.Color

object CoralTheme : Color(0xF3F9F9)
