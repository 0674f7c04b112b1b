package com.stepstone.base.common.model.factory

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.SCAlertValueProvider
import mapping2.AlertFrequencyMapper
import notification.NotificationTransferObject
import toothpick.InjectConstructor

@InjectConstructor
class NotificationTransferObjectFactory(
    private val alertValueProvider: SCAlertValueProvider,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
) {
    /**
     * Listing and campaign ids pass through unchanged and may be null; the alert supplies
     * frequency, creation date, what, where and sectors.
     */
    fun createTransferObject(listingId: String?, campaignID: String?, alert: Alert): NotificationTransferObject {
        // Only non-location criteria feed the filter tracking info; location goes out separately
        // as where.
        val searchFiltersTrackingInfo = recentSearchAlertFilterMapper.groupFilterTitles(alert.nonLocationCriteria)
        return NotificationTransferObject(
            jobPostingId = listingId,
            messageId = campaignID,
            alertFrequency = AlertFrequencyMapper.toFrequencyString(alert.frequency),
            alertCreationDate = alert.creationDate,
            what = alert.what.asString(),
            where = alertValueProvider.getWhere(alert),
            sectors = alertValueProvider.getSectors(alert),
            searchFiltersTrackingInfo = searchFiltersTrackingInfo,
        )
    }
}
