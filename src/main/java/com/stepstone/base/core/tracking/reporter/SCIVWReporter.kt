/*
 * Single injected instance that forwards each of its calls one-to-one to the IVW wrapper, adding
 * no state or checks of its own; the application is passed to the wrapper only in trackLaunch,
 * together with a fixed offer id.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCIVWReporter @Inject constructor(private val application: Application,
                    private val ivwApiWrapper: SCIVWApiWrapper) {

    fun trackLaunch() {
        // The offer id is a string literal here, not read from resources.
        ivwApiWrapper.initialize(application, "YOUR_IVW_OFFER_ID")
    }

    fun trackPageView(category: String) {
        ivwApiWrapper.trackViewDisappeared(category)
    }

    fun pause() {
        ivwApiWrapper.startTracking()
    }

    fun resume() {
        ivwApiWrapper.sendPendingEvents()
    }

    fun trackEvent(category: String) {
        ivwApiWrapper.trackViewAppeared(category)
    }

    fun startSession() {
        ivwApiWrapper.stopTracking()
    }
}
