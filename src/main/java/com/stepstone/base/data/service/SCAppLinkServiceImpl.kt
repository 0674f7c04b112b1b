/*
 * Turns an app link Uri into a SearchCriteriaModel: path segments give the keyword, location and
 * work type, and query parameters give the text query, radius and filters. Two comma-separated
 * string resources, read once at construction, say which segments are work types and how parameter
 * names map to filter names. Filter values are then matched against database sections for the
 * stored country and language.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.data.repository.PreferencesStorage
import app.resources.StringIds
import app.contract.DeepLinkParser
import app.util.capitalizeFirst
import javax.inject.Inject

internal class SCAppLinkServiceImpl @Inject constructor(
    application: Application,
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesStorage,
) : DeepLinkParser {

    private val workTypes =
        application.resources.getString(StringIds.deep_linking_app_link_search_param_work_types_array).split(",")
            .toSet()

    /**
     * Entries without exactly one colon are dropped, so "a:b" maps key a to b while "a" or "a:b:c"
     * is ignored.
     */
    private val filterParams =
        application.resources.getString(StringIds.deep_linking_app_link_search_param_filters_map).split(",")
            .map { it.split(":") }.filter { it.size == 2 }.associate { it.first() to it.last() }

    /**
     * Accepts a link if any query parameter is a known filter key or the path has at least two
     * segments.
     */
    override fun canHandle(uri: Uri): Boolean =
        uri.queryParameterNames.any { filterParams.containsKey(it) } || uri.pathSegments.size > 1

    /**
     * Radius falls back to -1 when the parameter is missing or not an integer.
     */
    override fun parseDeepLink(uri: Uri): SearchCriteriaModel = SearchCriteriaModel(
        AutoSuggestModel(description = parseSearchQuery(uri).orEmpty()),
        parseLocation(uri).orEmpty(),
        parseRadius(uri) ?: -1,
        0L,
        SearchFilter.fromFilterItemList(collectFilters(uri)).toMutableList()
    )

    private fun collectFilters(uri: Uri): List<FilterItem> {
        val workTypeFilter = findWorkType(uri)
        return uri.queryParameterNames.filter { filterParams.containsKey(it) }
            .map { filterParams[it] to uri.getQueryParameter(it) }
                    .let {
                        // A work type found in the path is added as an extra pair under the name
                        // worktype.
                        if (workTypeFilter != null) it.toMutableList().apply { add("worktype" to workTypeFilter) } else it
                    }.map {
                        val filterValue = it.second
                        // Each pair yields every item, across the matching sections, whose value
                        // equals the parameter value, so an unmatched value adds nothing.
                        databaseHelper.sectionDao.findByItemsUrlParam(
                            preferencesRepository.getCountry(),
                            preferencesRepository.getLanguage(), it.first
                        ).mapNotNull { it.items?.find { item -> item.value == filterValue } }
                    }.flatten()
    }

    private fun parseRadius(uri: Uri): Int? = uri.getQueryParameter("radius")?.toIntOrNull()

    private fun parseSearchQuery(uri: Uri): String? {
        val queryParameter = uri.getQueryParameter("q")?.replace("+", " ")
        return queryParameter ?: parseKeywordFromPath(uri)
    }

    private fun parseKeywordFromPath(uri: Uri): String? {
        // The job name follows the work type segment when one is present
        val jobNamePosition = if (uri.pathSegments.any { workTypes.contains(it) }) 2 else 1
        val jobName = uri.pathSegments.getOrNull(jobNamePosition);

        // A segment starting with in- is a location, never a keyword; for example, segments [a,
        // in-x] give null here.
        return if (jobName.isNullOrBlank() || jobName.startsWith("in-")) {
            null
        } else {
            jobName.replace("-", " ").capitalizeFirst()
        }
    }


    private fun parseLocation(uri: Uri): String? =
        uri.pathSegments.find { it.startsWith("in-") }?.removePrefix("in-")?.capitalizeFirst()

    private fun findWorkType(uri: Uri): String? =
        uri.pathSegments.find { workTypes.contains(it) }
}
