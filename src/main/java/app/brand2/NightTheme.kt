package app.brand2

import app.design.tokens.Color

/**
 * Declares one Color token as an object built from a single hex value.
 */
object NightTheme : Color(0x02837F)
