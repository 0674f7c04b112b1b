/*
 * Single injected instance that drives the comScore wrapper and holds no state of its own:
 * configure reads the publisher credentials from string resources, and the lifecycle methods
 * forward straight to the wrapper.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import com.stepstone.base.core.tracking.TrackingResources
import com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCComScoreReporter @Inject constructor(
    private val application: Application,
    private val comScoreApiWrapper: SCComScoreApiWrapper
) {

    fun start() {
        comScoreApiWrapper.disable()
    }

    fun configure() {
        val publisherId = application.getString(TrackingResources.sc_settings_tracking_comscore_publisher_id)
        val publisherSecret = application.getString(TrackingResources.sc_settings_tracking_comscore_publisher_secret)
        // Both values come from app string resources, so they are fixed for a given build and
        // resource configuration.
        comScoreApiWrapper.start(publisherId, publisherSecret)
    }

    fun pause() {
        comScoreApiWrapper.pause()
    }

    fun resume() {
        comScoreApiWrapper.resume()
    }
}
