/*
 * Adds the IVW tracker to the tracker manager when the stored country code is "de", and removes it
 * by class for any other country, so calling this again after the country changes brings the
 * trackers back in line.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.contract.repository.ReconfigureTrackersRepository
import com.stepstone.base.core.tracking.tracker.SCIVWTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import toothpick.Lazy

internal class SCReconfigureTrackersRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val ivwTracker: Lazy<SCIVWTracker>,
    private val preferencesRepository: PreferencesRepository
) : ReconfigureTrackersRepository {

    override fun reconfigureTrackers() {
        val countryCode = preferencesRepository.getCountry()

        // The match ignores case, so "DE" and "De" also take the add branch.
        if (countryCode.equals("de", true)) {
            // The tracker comes through Lazy, so it is only obtained when the country requires it.
            trackerManager.addTracker(ivwTracker.get())
        } else {
            trackerManager.removeTracker(SCIVWTracker::class.java)
        }
    }
}
