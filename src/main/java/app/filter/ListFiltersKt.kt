/*
 * Copies an alert list, dropping every item whose id equals key.
 */
package app.filter

import app.alerts.AlertItem

fun List<AlertItem>.removeByKey(key: String): List<AlertItem> {
    return toMutableList().apply {
        removeAll { it.id == key }
    }
}
