/*
 * Builds JobAgentCreationNotificationWorker.Factory for a Toothpick scope, resolving each of its
 * four constructor dependencies from that scope. Every flag returns false, so the factory declares
 * no scope, singleton or releasable annotation.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

class `JobAgentCreationNotificationWorker$Factory__Factory` : Factory<JobAgentCreationNotificationWorker.Factory> {

  override fun createInstance(scope: Scope): JobAgentCreationNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    // Arguments are resolved in the order of the Factory constructor: notification utility,
    // listing count use case, scheduling use case, recent search repository.
    return JobAgentCreationNotificationWorker.Factory((targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)), (targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetListingCountUseCase::class.java)), (targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase::class.java)), (targetScope.getInstance(app.data.repository.RecentSearchRepository::class.java)))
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
