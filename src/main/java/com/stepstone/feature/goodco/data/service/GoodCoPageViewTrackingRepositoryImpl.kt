package com.stepstone.feature.goodco.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.goodco.util.analytics.command.pageview.GoodCoPageViewFactory
import com.stepstone.feature.goodco.domain.repository.GoodCoPageViewTrackingRepository
import toothpick.InjectConstructor

/**
 * Implements GoodCoPageViewTrackingRepository by building each page view in the factory and handing it to the tracker
 * manager at once, with no state kept here.
 */
@InjectConstructor
class GoodCoPageViewTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val pageViewFactory: GoodCoPageViewFactory): GoodCoPageViewTrackingRepository {
  override fun trackSplashPageView() {
    trackerManager.track(pageViewFactory.createSplashPageView())
  }

  override fun trackExtendedPersonaPageView() {
    trackerManager.track(pageViewFactory.createExtendedPersonaPageView())
  }
}
