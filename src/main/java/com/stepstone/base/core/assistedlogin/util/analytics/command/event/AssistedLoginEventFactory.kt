/*
 * Builds analytics event objects for assisted login: a registration tracking event tagged with a
 * CID code and the current login source, and a SmartLock tracking event carrying a state string.
 * Toothpick supplies the application, helpers and repository through constructor injection.
 */
package com.stepstone.base.core.assistedlogin.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import toothpick.InjectConstructor
import app.tracking2.RegistrationTracking
import app.tracking2.SmartLockTracking

@InjectConstructor
class AssistedLoginEventFactory(
    private val application: Application,
    private val serialisedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingParamsProvider: UrlConfig,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) {

    /**
     * The login source is read from the repository on each call, so the event carries the value
     * held when it is created, not when it is later tracked.
     */
    fun createCidTrackingEvent(cidTrackingCode: String): RegistrationTracking {
        return RegistrationTracking(application, serialisedEventsHelper, adjustEventValuesProvider, trackingParamsProvider, cidTrackingCode, registerLoginSourceRepository.loginSource)
    }

    fun createSmartLockEvent(smartLockEventState: String) =
        SmartLockTracking(application, smartLockEventState)
}
