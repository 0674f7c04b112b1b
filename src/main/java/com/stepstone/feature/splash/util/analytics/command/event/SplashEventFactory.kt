/*
 * Singleton factory that builds a new OneClickApplyTracking from the injected Application each
 * time createSplashEvent is called.
 */
package com.stepstone.feature.splash.util.analytics.command.event

import android.app.Application
import javax.inject.Singleton
import app.oneclick.OneClickApplyTracking
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SplashEventFactory(
    private val application: Application
) {

    fun createSplashEvent(): OneClickApplyTracking = OneClickApplyTracking(application)
}
