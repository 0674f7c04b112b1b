/*
 * Resolves five dependencies from the requesting scope and passes them by name to
 * OnboardingNotCompletedNotificationWorker.Factory: the tips-and-feedback notification util, the
 * listing-count and onboarding-notification use cases, the tracker manager and the Application.
 * Every annotation flag is false, so each request yields a new worker factory holding whatever
 * instances the scope returns.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

/** Toothpick factory for OnboardingNotCompletedNotificationWorker.Factory, like the other worker factories: a new instance on each request. */
public class `OnboardingNotCompletedNotificationWorker$Factory__Factory` : Factory<OnboardingNotCompletedNotificationWorker.Factory> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  /**
   * The lookups run one after another before construction. If any of them throws, no factory is
   * created.
   */
  public override fun createInstance(scope: Scope): OnboardingNotCompletedNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val tipsAndFeedbackNotificationUtil = targetScope.getInstance(TipsAndFeedbackNotificationUtil::class.java)
    val listingCountUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetListingCountUseCase::class.java)
    val onboardingNotCompletedNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase::class.java)
    val trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager::class.java)
    val application = targetScope.getInstance(android.app.Application::class.java)
    // Named arguments keep each value tied to its parameter, so reordering the constructor's
    // parameters does not mix them up.
    return OnboardingNotCompletedNotificationWorker.Factory(tipsAndFeedbackNotificationUtil = tipsAndFeedbackNotificationUtil, listingCountUseCase = listingCountUseCase, onboardingNotCompletedNotificationUseCase = onboardingNotCompletedNotificationUseCase, trackerManager = trackerManager, application = application)
  }

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun getTargetScope(scope: Scope) = scope

  public override fun hasReleasableAnnotation(): Boolean = false
}
