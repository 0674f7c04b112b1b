package com.stepstone.base.api.util

import com.stepstone.base.db.model.SyncFrequency
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns an alert's API frequency value (a [SyncFrequency] name such as "ONCE_A_DAY") into the form
 * sent with alert tracking events ("once a day"); any other value is sent as it is.
 */
@Singleton
class SCAlertApiUtil @Inject constructor() {

    fun getAlertFrequencyTrackingName(frequency: String): String =
        SyncFrequency.values().firstOrNull { it.name == frequency }
            ?.name?.lowercase()?.replace('_', ' ')
            ?: frequency
}
