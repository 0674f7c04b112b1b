package com.stepstone.base.app.lifecycle;

import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the recent search notification handler for Toothpick; a singleton of the root scope, so its
 * scheduler is resolved there too.
 */
@SuppressWarnings("all")
public final class SCRecentSearchNotificationHandler__Factory implements Factory<SCRecentSearchNotificationHandler> {
  @Override public SCRecentSearchNotificationHandler createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    SCRecentSearchNotificationTaskScheduler recentSearchNotificationTaskScheduler = targetScope.getInstance(SCRecentSearchNotificationTaskScheduler.class);
    return new SCRecentSearchNotificationHandler(recentSearchNotificationTaskScheduler);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
