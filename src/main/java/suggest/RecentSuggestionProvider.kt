/*
 * Supplies the recently used auto-suggest entries synchronously, as a plain list.
 */
package suggest

import app.listing2.AutoSuggestModel

interface RecentSuggestionProvider {
    fun getRecentSuggestions(): List<AutoSuggestModel>
}
