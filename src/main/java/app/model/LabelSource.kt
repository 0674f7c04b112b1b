/*
 * Contract for items that expose a display label and a description text.
 */
package app.model

interface LabelSource {
    val label: String
    val description: String
}
