/*
 * Supplies SavedJobsNotificationWorker.Factory to Toothpick by fetching the notification util and
 * preference storage from the given scope and passing them by name to the factory constructor. All
 * annotation queries return false, so no instance is cached and each request gets a new factory.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import app.data.repository.PreferencesStorage
import toothpick.Factory
import toothpick.Scope

public class `SavedJobsNotificationWorker$Factory__Factory` : Factory<SavedJobsNotificationWorker.Factory> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  public override fun createInstance(scope: Scope): SavedJobsNotificationWorker.Factory {
    // The target scope is the incoming scope itself, so both lookups below use it directly.
    val targetScope = getTargetScope(scope)
    val tipsAndFeedbackNotificationUtil = targetScope.getInstance<TipsAndFeedbackNotificationUtil>(TipsAndFeedbackNotificationUtil::class.java)
    val preferenceRepository = targetScope.getInstance<PreferencesStorage>(PreferencesStorage::class.java)
    return SavedJobsNotificationWorker.Factory(tipsAndFeedbackNotificationUtil = tipsAndFeedbackNotificationUtil, preferenceRepository = preferenceRepository)
  }

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun getTargetScope(scope: Scope) = scope

  public override fun hasReleasableAnnotation(): Boolean = false
}
