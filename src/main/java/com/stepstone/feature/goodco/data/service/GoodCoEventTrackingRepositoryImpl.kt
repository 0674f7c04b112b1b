package com.stepstone.feature.goodco.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.goodco.util.analytics.command.event.GoodCoEventFactory
import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository
import toothpick.InjectConstructor

/**
 * Implements GoodCoEventTrackingRepository by turning each call into one event from the factory and passing it
 * straight to the tracker manager; it adds no filtering, batching or state of its own.
 */
@InjectConstructor
class GoodCoEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val goodCoEventFactory: GoodCoEventFactory): GoodCoEventTrackingRepository {
  override fun trackStartClick(assessmentStarted: Boolean) {
    trackerManager.track(goodCoEventFactory.createStartClickEvent(assessmentStarted))
  }

  override fun trackTermsLinkClick() {
    trackerManager.track(goodCoEventFactory.createTermsLinkClickEvent())
  }

  override fun trackAppLinkClick() {
    trackerManager.track(goodCoEventFactory.createAppLinkClickEvent())
  }

  override fun trackLoadingError() {
    trackerManager.track(goodCoEventFactory.createLoadingErrorEvent())
  }

  override fun trackPreconditionFailed() {
    trackerManager.track(goodCoEventFactory.createPreconditionFailedEvent())
  }

  /**
   * The attempt number is forwarded unchanged, so range checks, if any, are left to the factory.
   */
  override fun trackTokenVerificationAttempt(tokenVerificationAttempt: Int) {
    trackerManager.track(goodCoEventFactory.createTokenVerificationAttemptEvent(tokenVerificationAttempt))
  }

  override fun trackStrengthCardPageView() {
    trackerManager.track(goodCoEventFactory.createStrengthCardViewEvent())
  }
}
