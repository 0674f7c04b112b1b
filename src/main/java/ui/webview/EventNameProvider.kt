/*
 * Exposes a single event name string for implementers to supply.
 */
package ui.webview

interface EventNameProvider {
    val eventName: String
}
