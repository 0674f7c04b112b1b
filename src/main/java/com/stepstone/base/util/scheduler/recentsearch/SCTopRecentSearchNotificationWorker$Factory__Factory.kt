/*
 * Resolves RecentSearchRepository and SCRecentSearchNotificationUtil from the requesting scope and
 * passes them by name to SCTopRecentSearchNotificationWorker.Factory. Through createWorker, that
 * factory hands the same two instances to every worker it creates.
 */
package com.stepstone.base.util.scheduler.recentsearch

import app.data.repository.RecentSearchRepository
import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory for SCTopRecentSearchNotificationWorker.Factory. Every annotation flag is false, so each request
 * builds a new instance and no scope is bound.
 */
public class `SCTopRecentSearchNotificationWorker$Factory__Factory` : Factory<SCTopRecentSearchNotificationWorker.Factory> {
  public override fun hasScopeAnnotation(): Boolean = false

  public override fun hasProvidesSingletonAnnotation(): Boolean = false

  public override fun hasProvidesReleasableAnnotation(): Boolean = false

  /**
   * Both lookups run on each call, before construction. If either throws, no worker factory is
   * built.
   */
  public override fun createInstance(scope: Scope): SCTopRecentSearchNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val recentSearchRepository = targetScope.getInstance<RecentSearchRepository>(RecentSearchRepository::class.java)
    val recentSearchNotificationUtil = targetScope.getInstance<SCRecentSearchNotificationUtil>(SCRecentSearchNotificationUtil::class.java)
    // Named arguments keep each value matched to its constructor parameter even if the parameter
    // order changes.
    return SCTopRecentSearchNotificationWorker.Factory(recentSearchRepository = recentSearchRepository, recentSearchNotificationUtil = recentSearchNotificationUtil)
  }

  public override fun hasSingletonAnnotation(): Boolean = false

  public override fun getTargetScope(scope: Scope) = scope

  public override fun hasReleasableAnnotation(): Boolean = false
}
