/*
 * Turns the raw quick-filter configuration string from the config provider into a list of quick
 * filter types by parsing it with Gson.
 */
package com.stepstone.feature.resultlist.domain

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider
import javax.inject.Inject
import search.list.QuickFilterTypesResponse
import app.log.Logger
import search.QuickFilterType

class GetRemoteQuickFilterTypesUseCase @Inject constructor(
    private val quickFiltersConfigProvider: QuickFiltersConfigProvider,
    private val gson: Gson
) {
    fun getQuickFilterTypes(): List<QuickFilterType> {
        val rawConfig = quickFiltersConfigProvider.getQuickFiltersConfig()
        // A blank config skips parsing and gives no types.
        return if (rawConfig.isBlank()) {
            emptyList()
        } else {
            // Malformed JSON is logged and treated like no config; other exceptions are not caught
            // here.
            try {
                gson.fromJson(rawConfig, QuickFilterTypesResponse::class.java).quickFilterTypes
            } catch (e: JsonSyntaxException) {
                Logger.error(e)
                emptyList()
            }
        }
    }
}
