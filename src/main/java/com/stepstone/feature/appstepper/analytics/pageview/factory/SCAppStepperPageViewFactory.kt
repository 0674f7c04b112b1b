/*
 * Returns a new app-stepper page view, bound to the application context, on every call; the
 * factory itself keeps no state.
 */
package com.stepstone.feature.appstepper.analytics.pageview.factory

import android.app.Application
import com.stepstone.module.appstepper.analytics.pageview.AppStepperPageView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppStepperPageViewFactory @Inject constructor(
        private val application: Application
) {

    fun createPageView(): AppStepperPageView {
        return AppStepperPageView(application)
    }
}
