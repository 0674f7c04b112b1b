/*
 * Builds a JobSkillsWorker.Factory for Toothpick by looking up its four dependencies in the scope
 * it is given and passing them to the factory constructor by name. Every annotation query here
 * answers false, so Toothpick does not cache the result and builds a new factory on each request.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import app.data.repository.PreferencesStorage
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import toothpick.Factory
import toothpick.Scope

public class `JobSkillsWorker$Factory__Factory` : Factory<JobSkillsWorker.Factory> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  public override fun createInstance(scope: Scope): JobSkillsWorker.Factory {
    // Since getTargetScope returns the incoming scope unchanged, all four lookups below resolve
    // against the caller's scope.
    val targetScope = getTargetScope(scope)
    val tipsAndFeedbackNotificationUtil = targetScope.getInstance<TipsAndFeedbackNotificationUtil>(TipsAndFeedbackNotificationUtil::class.java)
    val trackerManager = targetScope.getInstance<SCTrackerManager>(SCTrackerManager::class.java)
    val eventFactory = targetScope.getInstance<SCEventFactory>(SCEventFactory::class.java)
    val preferenceRepository = targetScope.getInstance<PreferencesStorage>(PreferencesStorage::class.java)
    // Named arguments tie each looked-up dependency to its matching constructor parameter, so
    // reordering the constructor does not silently swap them.
    return JobSkillsWorker.Factory(tipsAndFeedbackNotificationUtil = tipsAndFeedbackNotificationUtil, trackerManager = trackerManager, eventFactory = eventFactory, preferenceRepository = preferenceRepository)
  }

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun getTargetScope(scope: Scope) = scope

  public override fun hasReleasableAnnotation(): Boolean = false
}
