/*
 * Holds one autocomplete row: its shown text, optional type and value, row layout kind and id.
 */
package app.autocomplete

import app.suggestions.SuggestionViewType

data class AutoCompleteViewModel(
    var description: CharSequence = "",
    val type: String? = null,
    val value: String? = null,
    val viewHolderType: SuggestionViewType = SuggestionViewType.SERVER_SUGGESTIONS,
    val id: String = ""
)
