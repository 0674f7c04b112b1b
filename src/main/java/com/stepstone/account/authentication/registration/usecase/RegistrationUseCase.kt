/*
 * Joins locally stored registration data with the network call that creates an account, and starts
 * tracking for the registration screen. register reads the local validity flag, passes it as the
 * third argument to the network repository, and runs the whole call on the IO dispatcher.
 * initTracking makes two separate tracking calls and returns without waiting for the second,
 * coroutine-based one.
 */
package com.stepstone.account.authentication.registration.usecase

import analytics3.AnalyticsTracker
import com.stepstone.account.authentication.registration.repository.RegistrationNetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import registration2.ValidationResult
import screen.base.BaseAnalyticsEvent
import tracking3.TrackerType
import javax.inject.Inject

class RegistrationUseCase @Inject constructor(

    private val networkRepository: RegistrationNetworkRepository,

    private val trackingRepository: AnalyticsTracker,

    private val localRepository: ValidationResult,

    private val registrationTrackingUseCase: RegistrationTrackingUseCase,

    rlaSupportedTrackersProvider: BaseAnalyticsEvent

) {
    private val supportedTrackers: Set<TrackerType> =
        rlaSupportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    fun getSavedRegistrationDetails(): Triple<Boolean, String, String> {
        return localRepository.details
    }

    suspend fun register(
        email: String,
        password: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The flag is read again on every call, so it matches the stored state when registration
        // is attempted.
        val withDefaultFilters = localRepository.isValid
        networkRepository.register(email, password, withDefaultFilters)
    }

    fun initTracking() {
        trackingRepository.trackPurchase(
            trackers = supportedTrackers
        )
        registrationTrackingUseCase
            .trackRegistrationVisible()
    }
}
