package com.stepstone.base.contract.repository

/**
 * Adds or removes the country-specific trackers for the country the user picked.
 */
interface ReconfigureTrackersRepository {

    fun reconfigureTrackers()
}
