/*
 * Maps alert domain models into list presentation models. toPushAlert fills four strings
 * (keywords, headline, criteria label and new-jobs badge), each from a private helper that reads
 * the saved search's criteria and leaves the wording to AlertDisplayableLabelProvider. Two config
 * flags, read again on every call, choose between location and sector labels and between plain
 * place text and a radius phrase. Helpers with nothing to show return an empty string instead of
 * null. Email alerts are mapped to their id and name.
 */
package com.stepstone.feature.alerts.presentation.model

import app.alerts.EmailAlertListPresentationModel
import app.alerts.PushAlertListPresentationModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.data.repository.ConfigRepository
import app.alerts.model.EmailAlert
import app.alerts.model.SavedSearch
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AlertPresentationLayerMapper(
    private val configRepository: ConfigRepository,
    private val alertDisplayableLabelProvider: AlertDisplayableLabelProvider
) {

    /**
     * A getter rather than a stored value, so a change to the config flag applies to the next
     * mapping without a new mapper.
     */
    private val useLocationLabels: Boolean
        get() = configRepository.isLocationLabelsEnabled

    private fun buildCriteriaLabel(alertModel: SavedSearch): String {
        return if (useLocationLabels) {
            buildLocations(alertModel)
        } else {
            buildTagsLabel(alertModel)
        }
    }

    /**
     * With location criteria the headline is the keywords plus country suffix; otherwise it
     * describes the free-text place through buildQueryLabel.
     */
    private fun buildTitle(alertModel: SavedSearch): String {
        return if (alertModel.hasLocations()) {
            buildKeywordsWithCountry(alertModel)
        } else {
            buildQueryLabel(alertModel)
        }
    }

    /**
     * Passes the alert's search criteria to the block as its argument; being inline, it adds no
     * lambda object at each call site.
     */
    private inline fun <T> SavedSearch.letWithCriteria(block: (SearchCriteriaModel) -> T): T =
        with(searchCriteria, block)

    private fun buildDisplayLabel(alertModel: SavedSearch): String {
        return buildCriteriaLabel(alertModel)
    }

    /**
     * The badge is empty whenever hasNewJobs is false, whatever newOffersCount holds.
     */
    private fun buildNewJobsBadge(alert: SavedSearch): String =
        alert.takeIf { it.hasNewJobs }?.let {
            with(alertDisplayableLabelProvider) {
                buildNewJobsBadgeText(newJobsCount = alert.newOffersCount)
            }
        }.orEmpty()

    private fun buildKeywords(alertModel: SavedSearch): String =
        alertDisplayableLabelProvider.buildKeywordsLabel(searchCriteriaModel = alertModel.searchCriteria)

    private fun buildHeadline(alertModel: SavedSearch): String {
        return buildTitle(alertModel)
    }

    /**
     * Empty when the search has no location criteria, so the provider is never asked to join an
     * empty list.
     */
    private fun buildLocations(alertModel: SavedSearch): String =
        alertModel.letWithCriteria {
            if (it.getLocationCriteria().isNotEmpty()) {
                alertDisplayableLabelProvider.buildLocationsLabel(it)
            } else {
                null
            }
        }.orEmpty()

    private fun buildQueryLabel(
        alertModel: SavedSearch
    ): String {
        // There are three cases. An empty place gives "all locations" plus a country suffix. With
        // the distance flag on, a place gives a radius phrase with the suffix. Otherwise the raw
        // place text is returned with no suffix.
        return alertModel.letWithCriteria {
            val where = it.where
            if (where.isNullOrEmpty()) {
                alertDisplayableLabelProvider.buildAllLocationsLabel(countryCode = alertModel.countryCode)
            } else {
                if (configRepository.isDistanceLabelEnabled) {
                    buildDistanceLabel(alertModel)
                } else {
                    where
                }
            }
        }
    }

    private fun buildKeywordsWithCountry(alertModel: SavedSearch): String =
        alertDisplayableLabelProvider.buildKeywordsWithCountry(
            searchCriteriaModel = alertModel.searchCriteria,
            countryCode = alertModel.countryCode
        )

    /**
     * Reached only with a non-empty place; the radius and its plural unit come as a pair and are
     * split into the radius label's arguments.
     */
    private fun buildDistanceLabel(
        alertModel: SavedSearch
    ): String {
        val radiusPair = alertDisplayableLabelProvider.buildDistanceWithUnit(
            searchCriteriaModel = alertModel.searchCriteria
        )
        return alertDisplayableLabelProvider.buildWhereRadiusLabel(
            where = alertModel.searchCriteria.where,
            radius = radiusPair.first,
            distanceUnit = radiusPair.second,
            countryCode = alertModel.countryCode
        )
    }

    /**
     * Builds the search text only when sector criteria exist; otherwise the criteria label is
     * empty.
     */
    private fun buildTagsLabel(alertModel: SavedSearch): String =
        alertModel.letWithCriteria {
            if (it.getSectorCriteria().isNotEmpty()) {
                alertDisplayableLabelProvider.buildSearchLabel(it)
            } else {
                null
            }
        }.orEmpty()

    private fun SavedSearch.hasLocations(): Boolean =
        letWithCriteria { criteria ->
            criteria.getLocationCriteria().isNotEmpty()
        }

    fun toEmailAlert(emailAlertModel: EmailAlert): EmailAlertListPresentationModel =
        emailAlertModel.run {
            EmailAlertListPresentationModel(
                id = emailAlertModel.id,
                name = emailAlertModel.name,
            )
        }

    /**
     * What holds the keywords, where the location-based title, criteria the locations or sector
     * label, and newJobs the new-jobs badge.
     */
    fun toPushAlert(pushAlertModel: SavedSearch): PushAlertListPresentationModel =
        pushAlertModel.run {
            PushAlertListPresentationModel(
                id = id,
                what = buildKeywords(pushAlertModel),
                where = buildHeadline(pushAlertModel),
                criteria = buildDisplayLabel(pushAlertModel),
                newJobs = buildNewJobsBadge(pushAlertModel)
            )
        }
}
