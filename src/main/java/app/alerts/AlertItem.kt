/*
 * Sealed alert base: each subtype exposes an id and compares its content separately from it.
 */
package app.alerts

sealed class AlertItem(open val id: String) {
    abstract fun hasSameContent(item: AlertItem): Boolean
}
