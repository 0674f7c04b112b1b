/*
 * Reads the quick filter configuration from a bundled asset file and parses it with Gson into a
 * list of QuickFilterType.
 */
package com.stepstone.feature.resultlist.domain

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stepstone.base.core.common.data.SCFileRepository
import javax.inject.Inject
import app.log.Logger
import search.QuickFilterType
import search.QuickFilterTypeList

class GetLocalQuickFilterTypesUseCase @Inject constructor(
    private val fileRepository: SCFileRepository,
    private val gson: Gson
) {

    fun getQuickFilterTypes(): List<QuickFilterType> {
        val filtersConfigString = fileRepository.readAssetText(QUICK_FILTER_CONFIG_FILE_NAME)
        // A blank file yields an empty list without being parsed.
        return if (filtersConfigString.isBlank()) {
            emptyList()
        } else {
            try {
                gson.fromJson(filtersConfigString, QuickFilterTypeList::class.java).items
            } catch (e: JsonSyntaxException) {
                Logger.log(e)
                emptyList()
            }
        }
    }

    internal companion object {

        private const val QUICK_FILTER_CONFIG_FILE_NAME = "quick-filters-config.json"
    }
}
