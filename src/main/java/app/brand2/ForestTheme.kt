/*
 * Declares one Color token as an object built from a single hex value.
 */
package app.brand2

import app.design.tokens.Color

object ForestTheme : Color(0xEA2035)
