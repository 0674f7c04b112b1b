package suggest

import app.listing2.AutoSuggestModel
import app.listing2.LanguagesSuggestionModel
import io.reactivex.Single
import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * Sources of auto-suggest entries; each call returns an Single wrapping the list.
 */
interface SuggestionService {
    /**
     * types holds the suggestion categories to query for the given input.
     */
    fun fetchSuggestions(input: String, types: ArrayList<String>): Single<List<AutoSuggestModel>>
    fun fetchSuggestionsByCountry(countryCode: String, autocompleteType: SCAutoCompleteType): Single<List<AutoSuggestModel>>
    fun fetchRelatedSuggestions(suggestionModel: LanguagesSuggestionModel): Single<List<AutoSuggestModel>>
}
