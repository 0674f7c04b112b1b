/*
 * Bounds-checked list access that returns a fallback value instead of throwing.
 */
package app.util

fun <T> List<T>.getOrDefault(index: Int, defaultValue: T): T = if (index in indices) this[index] else defaultValue
