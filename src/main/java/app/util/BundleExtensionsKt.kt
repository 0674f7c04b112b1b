/*
 * Renders a nullable Bundle as text for error messages.
 */
package app.util

import android.os.Bundle

fun Bundle?.bundleToString(): String {
    if (this == null) return "null"

    val stringBuilder = StringBuilder()
    // The output is one "[key=value]" entry per key, with no separators.
    keySet().forEach { stringBuilder.append("[$it=${get(it)}]") }
    return stringBuilder.toString()
}
