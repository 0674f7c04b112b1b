/*
 * Declares one Color token as an object built from a single hex value.
 */
package app.brand2

import app.design.tokens.Color

object DeepBlueTheme : Color(0x00263D)
