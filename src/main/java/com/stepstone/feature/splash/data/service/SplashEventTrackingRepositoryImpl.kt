/*
 * Implements the splash tracking contract: each track call builds a splash event from
 * SplashEventFactory and hands it to SCTrackerManager.
 */
package com.stepstone.feature.splash.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory
import tracking.SplashEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SplashEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val eventFactory: SplashEventFactory) :
    SplashEventTrackingRepository {

    override fun track() {

        trackerManager.track(eventFactory.createSplashEvent())
    }
}
