/*
 * Creates career coach page view objects bound to the injected Application, returning a new
 * CareerCoachPageView on each call.
 */
package com.stepstone.feature.careercoach.util.analytics.command.pageview.factory

import android.app.Application
import com.stepstone.feature.careercoach.util.analytics.command.pageview.CareerCoachPageView
import toothpick.InjectConstructor

@InjectConstructor
class SCCareerCoachPageViewFactory(private val application: Application) {

    fun createPageView(): CareerCoachPageView {
        return CareerCoachPageView(application)
    }
}
