/*
 * Maps a query string to a list of autocomplete view models.
 */
package app.search3

import app.autocomplete.AutoCompleteViewModel

interface SearchDataSource {
    fun search(query: String): List<AutoCompleteViewModel>
}
