/*
 * Builds InactivityNotificationWorker.Factory for a Toothpick scope, resolving each of its five
 * constructor dependencies from that scope. Every flag returns false, so the factory declares no
 * scope, singleton or releasable annotation.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

class `InactivityNotificationWorker$Factory__Factory` : Factory<InactivityNotificationWorker.Factory> {

  override fun createInstance(scope: Scope): InactivityNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    // Arguments are resolved in the order of the Factory constructor: notification utility,
    // listing count use case, recent search repository, tracker, Application.
    return InactivityNotificationWorker.Factory((targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)), (targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetListingCountUseCase::class.java)), (targetScope.getInstance(app.data.repository.RecentSearchRepository::class.java)), (targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager::class.java)), (targetScope.getInstance(android.app.Application::class.java)))
  }

  /**
   * Dependencies are looked up in the scope passed in, unchanged.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }
}
