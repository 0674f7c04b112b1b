package com.stepstone.feature.goodco.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.goodco.util.analytics.command.pageview.GoodCoPageViewFactory
import com.stepstone.feature.goodco.domain.service.UserProfile
import toothpick.InjectConstructor

/**
 * Implements UserProfile by building each page view in the factory and handing it to the tracker
 * manager at once, with no state kept here.
 */
@InjectConstructor
class GoodCoPageViewTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val pageViewFactory: GoodCoPageViewFactory): UserProfile {
  override fun trackPageViewB() {
    trackerManager.track(pageViewFactory.createPageViewB())
  }

  override fun trackPageViewA() {
    trackerManager.track(pageViewFactory.createPageViewA())
  }
}
