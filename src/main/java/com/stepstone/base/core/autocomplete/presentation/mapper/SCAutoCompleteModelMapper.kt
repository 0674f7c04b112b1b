/*
 * Converts between the autocomplete view model and the suggest model in both directions, copying
 * description, type, value and id field by field.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper

import app.listing2.AutoSuggestModel
import app.autocomplete.AutoCompleteViewModel
import javax.inject.Singleton
import app.suggestions.SuggestionViewType

@Singleton
class SCAutoCompleteModelMapper {

    /**
     * The description goes through toString() in this direction only; the reverse mapping passes
     * it unchanged and takes the view holder type from the caller.
     */
    fun mapToAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel) = AutoSuggestModel(
        description = autoCompleteViewModel.description.toString(),
        type = autoCompleteViewModel.type,
        value = autoCompleteViewModel.value,
        id = autoCompleteViewModel.id
    )

    fun mapToAutoComplete(autoSuggestModel: AutoSuggestModel, viewHolderType: SuggestionViewType) = AutoCompleteViewModel(
        description = autoSuggestModel.description,
        type = autoSuggestModel.type,
        value = autoSuggestModel.value,
        viewHolderType = viewHolderType,
        id = autoSuggestModel.id
    )
}
