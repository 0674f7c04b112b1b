package mapping

import app.listing2.AutoSuggestModel
import com.stepstone.base.api.LanguagesAutosuggestionApi

/**
 * The suggestion's name fills both name and text of the resulting model.
 */
fun LanguagesAutosuggestionApi.toListingModel(): AutoSuggestModel =
    AutoSuggestModel(name = name, text = name, id = id)
