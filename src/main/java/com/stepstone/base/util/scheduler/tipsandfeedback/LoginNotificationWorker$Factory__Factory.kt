/*
 * Resolves TipsAndFeedbackNotificationUtil from the requesting scope and passes it as the only
 * argument of LoginNotificationWorker.Factory, so the worker factory holds the util it needs.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

/** Toothpick factory for LoginNotificationWorker.Factory, like the other worker factories: a new instance on each request. */
public class `LoginNotificationWorker$Factory__Factory` : Factory<LoginNotificationWorker.Factory> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  /**
   * The util is looked up again on every call. Because getTargetScope returns the scope unchanged,
   * the lookup starts from the caller's own scope.
   */
  public override fun createInstance(scope: Scope): LoginNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val tipsAndFeedbackNotificationUtil = targetScope.getInstance(TipsAndFeedbackNotificationUtil::class.java)
    return LoginNotificationWorker.Factory(tipsAndFeedbackNotificationUtil = tipsAndFeedbackNotificationUtil)
  }

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun getTargetScope(scope: Scope) = scope

  public override fun hasReleasableAnnotation(): Boolean = false
}
