/*
 * Converts search keywords field by field between the stored SearchKeyword, the AutoSuggestModel
 * and API suggestions, copying the description, the type and the id or value.
 */
package com.stepstone.base.data.mapper

import app.listing2.AutoSuggestModel
import com.stepstone.base.api.AutoSuggestion
import com.stepstone.base.db.model.SearchKeyword
import javax.inject.Singleton

@Singleton
class SCAutoSuggestMapper {

    fun toSearchKeyword(autoSuggestModel: AutoSuggestModel): SearchKeyword {
        with(autoSuggestModel) {
            return SearchKeyword(description, type, value)
        }
    }

    fun toAutoSuggestModel(searchKeyword: SearchKeyword): AutoSuggestModel {
        with(searchKeyword) {
            return AutoSuggestModel(description, type, keywordId)
        }
    }

    fun toAutoSuggestModels(autoSuggestions: List<AutoSuggestion>?): List<AutoSuggestModel>? {
        // A null list stays null, and each suggestion's description is turned into text with
        // toString.
        return autoSuggestions?.map { autoSuggestion ->
            AutoSuggestModel(autoSuggestion.description.toString(), autoSuggestion.type, autoSuggestion.value)
        }
    }
}
