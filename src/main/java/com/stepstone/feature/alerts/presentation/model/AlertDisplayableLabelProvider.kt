/*
 * Builds the text strings for saved job alerts: location lists, "all locations" and radius
 * phrases, keyword titles, distance units and new-jobs badges. Wording comes from the resources
 * repository, and badge numbers are formatted by the badge counter provider. Several labels end
 * with a country-name suffix, which is added only when the locale util reports more than one
 * country. Location criteria are ordered by their parent section position before their values are
 * joined.
 */
package com.stepstone.feature.alerts.presentation.model

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.badge.SCBadgeCounterProvider
import labels.buildKeywordsText
import labels.buildSearchText
import app.strings.PluralResources
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class AlertDisplayableLabelProvider(
    private val resourcesRepository: SCResourcesRepository,
    private val localeUtil: SCLocaleUtil,
    private val badgeCounterProvider: SCBadgeCounterProvider
) {

    /**
     * Yields ", " plus the country name resolved from the code, or an empty string when the app
     * covers a single country or the code is null, so callers can always append the result.
     */
    private fun countrySuffix(countryCode: String?): String = when {
        localeUtil.hasMultipleCountries() -> countryCode?.let {
            ", ${localeUtil.getCountryByCode(it).name}"
        }.orEmpty()

        else -> ""
    }

    fun buildAllLocationsLabel(countryCode: String): String {
        val base = resourcesRepository.getString(StringIds.search_all_locations)
        return base + countrySuffix(countryCode)
    }


    /**
     * Filters whose value is null are dropped, and the rest are joined with ", "; a search with no
     * location criteria gives an empty string.
     */
    fun buildLocationsLabel(searchCriteriaModel: SearchCriteriaModel): String {
        return searchCriteriaModel.getLocationCriteria()
            .sortedWith(CriteriaOrderComparator())
            .mapNotNull { it.filterItem.value }
            .joinToString(", ")
    }

    /**
     * The format arguments are passed in the order radius, unit, place, so the string resource
     * must use that order; the country suffix is appended after formatting.
     */
    fun buildWhereRadiusLabel(where: String, radius: Int, distanceUnit: String, countryCode: String): String {
        val base = resourcesRepository.getFormattedString(StringIds.alerts_where_radius_label, radius, distanceUnit, where)
        return base + countrySuffix(countryCode)
    }

    /**
     * The raw count picks the plural form, while the formatted count from the badge provider fills
     * the placeholder, so a capped or shortened display number still gets the grammar of the real
     * count.
     */
    fun buildNewJobsBadgeText(newJobsCount: Int): String =
        resourcesRepository.getQuantityString(PluralResources.jobalert_list_badge_new_jobs, newJobsCount, badgeCounterProvider.formatBadgeCount(newJobsCount.toLong()))

    fun buildSearchLabel(searchCriteriaModel: SearchCriteriaModel): String {
        return buildSearchText(searchCriteriaModel)
    }

    fun buildKeywordsLabel(searchCriteriaModel: SearchCriteriaModel): String {
        // A null or empty keyword falls back to the generic "all jobs" string, so the label is
        // never blank.
        return searchCriteriaModel.what.value?.takeIf { it.isNotEmpty() } ?: resourcesRepository.getString(StringIds.search_all_jobs)
    }

    fun buildKeywordsWithCountry(searchCriteriaModel: SearchCriteriaModel, countryCode: String): String {
        val base = buildKeywordsText(searchCriteriaModel)
        return base + countrySuffix(countryCode)
    }

    /**
     * The radius is both the first value and the plural quantity, so the unit word agrees with the
     * number, for example singular for 1 and plural for 5.
     */
    fun buildDistanceWithUnit(searchCriteriaModel: SearchCriteriaModel): Pair<Int, String> {
        val radius = searchCriteriaModel.radius
        return radius to resourcesRepository.getQuantityString(PluralResources.distance_unit, radius)
    }

    /**
     * Compares parent section positions through compareValues, which places a null position before
     * any non-null one.
     */
    private class CriteriaOrderComparator : Comparator<SearchFilter> {
        override fun compare(o1: SearchFilter, o2: SearchFilter) =
            compareValues(o1.filterItem.parentSection?.position, o2.filterItem.parentSection?.position)
    }
}
