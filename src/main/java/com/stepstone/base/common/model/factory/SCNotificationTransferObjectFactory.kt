/*
 * Builds a NotificationTransferObject from an Alert and a name. The type goes through AlertMapper,
 * keywords and location through SCAlertValueProvider, and the search filters through the
 * recent-search filter mapper into tracking info. Title and identifier value are passed as they
 * are.
 */
package com.stepstone.base.common.model.factory

import com.stepstone.base.data.mapper.AlertMapper
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.Alert
import tracking2.SearchFiltersTrackingInfo
import notification.NotificationTransferObject
import com.stepstone.base.util.SCAlertValueProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCNotificationTransferObjectFactory(
    private val alertValueProvider: SCAlertValueProvider,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper
) {

    /**
     * name is forwarded unchanged and may be null.
     */
    fun createNotificationTransferObject(name: String?, alert: Alert): NotificationTransferObject {
        val searchFilters: SearchFiltersTrackingInfo = recentSearchAlertFilterMapper.map(alert.searchFilters)

        return NotificationTransferObject(
            name,
            AlertMapper.mapType(alert.type),
            alert.title,
            alert.identifier.value,
            alertValueProvider.getKeywords(alert),
            alertValueProvider.getLocation(alert),
            searchFilters
        )
    }
}
