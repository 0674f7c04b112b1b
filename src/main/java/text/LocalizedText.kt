/*
 * Exposes a fixed set of read-only strings, such as a title and a hint, for display.
 */
package text

interface LocalizedText {
    val title: String
    val subtitle: String
    val actionLabel: String
    val hint: String
    val footer: String
}
