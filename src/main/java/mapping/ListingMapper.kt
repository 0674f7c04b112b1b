package mapping

import app.listing2.AutoSuggestModel
import com.stepstone.base.api.SCLanguagesAutosuggestionApi

/**
 * The suggestion's name becomes the model's description.
 */
fun SCLanguagesAutosuggestionApi.toListingModel(): AutoSuggestModel =
    AutoSuggestModel(description = name, id = id)
