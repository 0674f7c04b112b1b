/*
 * Maps each autosuggest row kind to an integer view type id and a factory for its view holder. An
 * adapter can report these ids and later rebuild the matching holder from an id.
 */
package app.suggestions

import android.view.ViewGroup
import autosuggest.AutoSuggestHistoryViewHolder
import autosuggest.AutoSuggestItemListener
import autosuggest.AutoSuggestTitleViewHolder
import autosuggest.AutoSuggestTypedViewHolder
import autosuggest.AutoSuggestViewHolder

/**
 * Ids do not follow declaration order: SERVER_SUGGESTIONS is 0 and NO_SERVER_SUGGESTIONS is 1.
 * Rely on viewTypeId, never on ordinal.
 */
enum class SuggestionViewType(val viewTypeId: Int) {

    NO_SERVER_SUGGESTIONS(1) {
        override fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestItemListener): AutoSuggestViewHolder =
            AutoSuggestTitleViewHolder.create(viewGroup, listener)
    },
    SERVER_SUGGESTIONS(0) {
        override fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestItemListener): AutoSuggestViewHolder =
            AutoSuggestTypedViewHolder.create(viewGroup, listener)
    },
    HISTORY_SUGGESTIONS(2) {
        override fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestItemListener): AutoSuggestViewHolder =
            AutoSuggestHistoryViewHolder.create(viewGroup, listener)
    };


    abstract fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestItemListener): AutoSuggestViewHolder

    companion object {

        /**
         * Scans all values linearly. For example, id 2 returns HISTORY_SUGGESTIONS, while an
         * unmatched id such as 3 throws IllegalArgumentException.
         */
        fun findByViewTypeId(viewTypeId: Int): SuggestionViewType {
            for (value in values()) {
                if (value.viewTypeId == viewTypeId) {
                    return value
                }
            }
            throw IllegalArgumentException("Not supported viewTypeId in SCAutoCompleteViewType: $viewTypeId")
        }
    }
}
