/*
 * Receives taps from auto-suggest rows: a row tap passes the bound model, and a paste tap passes
 * the row's shown title text.
 */
package autosuggest

import app.autocomplete.AutoCompleteViewModel

interface AutoSuggestItemListener {
    fun onPasteRequested(description: String)
    fun onModelClicked(model: AutoCompleteViewModel)
}
