/*
 * A pair of optional values, as used by zipWithBestMatch.
 */
package app.util

data class NullablePair<out T, out V>(val item1: T?, val item2: V?)
