package suggest

import app.listing2.AutoSuggestModel
import app.listing2.LanguagesSuggestionModel
import az.x_2
import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * Sources of auto-suggest entries; each call returns an x_2 wrapping the list.
 */
interface SuggestionService {
    /**
     * types holds the suggestion categories to query for the given input.
     */
    fun fetchSuggestions(input: String, types: ArrayList<String>): x_2<List<AutoSuggestModel>>
    fun fetchSuggestionsByCountry(countryCode: String, autocompleteType: SCAutoCompleteType): x_2<List<AutoSuggestModel>>
    fun fetchRelatedSuggestions(suggestionModel: LanguagesSuggestionModel): x_2<List<AutoSuggestModel>>
}
