/*
 * Handles refresh only by tracking a click to complete a pending application; it keeps no state
 * and reloads nothing.
 */
package com.stepstone.base.presentation

import app.refresh.Refreshable
import app.data.repository.ListingTracker
import toothpick.InjectConstructor

@InjectConstructor
class SCPendingApplicationListFunctionalityDelegateImpl(
    private val eventTrackingRepository: ListingTracker
) : Refreshable {

    override fun refresh() {
        eventTrackingRepository.trackCompletePendingApplicationClick()
    }
}
