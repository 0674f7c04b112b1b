package com.stepstone.feature.goodco.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.goodco.util.analytics.command.event.GoodCoEventFactory
import com.stepstone.feature.goodco.domain.service.SessionState
import toothpick.InjectConstructor

/**
 * Implements SessionState by turning each call into one event from the factory and passing it
 * straight to the tracker manager; it adds no filtering, batching or state of its own.
 */
@InjectConstructor
class GoodCoEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val goodCoEventFactory: GoodCoEventFactory): SessionState {
  override fun trackFlaggedEvent(flagged: Boolean) {
    trackerManager.track(goodCoEventFactory.createFlaggedEvent(flagged))
  }

  override fun trackEventA() {
    trackerManager.track(goodCoEventFactory.createEventA())
  }

  override fun trackEventE() {
    trackerManager.track(goodCoEventFactory.createEventE())
  }

  override fun trackEventC() {
    trackerManager.track(goodCoEventFactory.createEventC())
  }

  override fun trackEventD() {
    trackerManager.track(goodCoEventFactory.createEventD())
  }

  /**
   * The index is forwarded unchanged, so range checks, if any, are left to the factory.
   */
  override fun trackIndexedEvent(index: Int) {
    trackerManager.track(goodCoEventFactory.createIndexedEvent(index))
  }

  override fun trackEventB() {
    trackerManager.track(goodCoEventFactory.createEventB())
  }
}
