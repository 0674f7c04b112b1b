/*
 * Resolves TipsAndFeedbackNotificationUtil from the requesting scope and passes it as the only
 * argument of CVUploadNotificationWorker.Factory, so the worker factory holds the util it needs.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

/** Toothpick factory for CVUploadNotificationWorker.Factory, like the other worker factories: a new instance on each request. */
public class `CVUploadNotificationWorker$Factory__Factory` : Factory<CVUploadNotificationWorker.Factory> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  /**
   * The util is looked up again on every call. Because getTargetScope returns the scope unchanged,
   * the lookup starts from the caller's own scope.
   */
  public override fun createInstance(scope: Scope): CVUploadNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val tipsAndFeedbackNotificationUtil = targetScope.getInstance(TipsAndFeedbackNotificationUtil::class.java)
    return CVUploadNotificationWorker.Factory(tipsAndFeedbackNotificationUtil = tipsAndFeedbackNotificationUtil)
  }

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun getTargetScope(scope: Scope) = scope

  public override fun hasReleasableAnnotation(): Boolean = false
}
