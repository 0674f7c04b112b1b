/*
 * Builds a NotificationTransferObject from an Alert plus optional listing and campaign ids. The
 * creation date and the "what" description are copied straight from the alert. The alert's
 * location, its sectors and the grouping of its filter titles come from the injected value
 * provider and filter mapper.
 */
package com.stepstone.base.common.model.factory

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.SCAlertValueProvider
import mapping2.toFrequencyString
import notification.NotificationTransferObject
import toothpick.InjectConstructor

@InjectConstructor
class NotificationTransferObjectFactory(
    private val alertValueProvider: SCAlertValueProvider,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
) {
    /**
     * listingId and campaignID are passed through unchanged, including when they are null.
     */
    fun createTransferObject(listingId: String?, campaignID: String?, alert: Alert): NotificationTransferObject {
        // Only the non-location criteria are grouped here; the location goes into "where" through
        // getWhere instead.
        val searchFiltersTrackingInfo = recentSearchAlertFilterMapper.groupFilterTitles(alert.nonLocationCriteria)
        return NotificationTransferObject(
            listingServerId = listingId,
            campaignID = campaignID,
            frequency = toFrequencyString(alert.frequency),
            creationDate = alert.creationDate,
            what = alert.what.description,
            where = alertValueProvider.getWhere(alert),
            sectorIds = alertValueProvider.getSectors(alert),
            searchFiltersTrackingInfo = searchFiltersTrackingInfo,
        )
    }
}
