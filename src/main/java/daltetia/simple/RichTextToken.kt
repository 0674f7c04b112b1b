/*
 * Pairs a tag string with the action to run for it.
 */
package daltetia.simple

import androidx.compose.runtime.Stable

@Stable
data class RichTextToken(
    val action: () -> Unit,
    val actionTag: String,
)
