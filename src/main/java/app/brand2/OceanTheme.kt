package app.brand2

import app.design.tokens.Color

/**
 * Declares one Color token as an object built from a single hex value.
 */
object OceanTheme : Color(0x7AAE1A)
