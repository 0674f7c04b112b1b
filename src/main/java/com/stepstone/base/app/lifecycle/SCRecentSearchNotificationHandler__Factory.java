/*
 * Lets Toothpick build SCRecentSearchNotificationHandler as a singleton of the root scope, handing
 * its constructor the SCRecentSearchNotificationTaskScheduler it needs.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationHandler__Factory implements Factory<SCRecentSearchNotificationHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchNotificationHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler is resolved from the root scope, the same scope that holds the handler, not
    // from the scope that made the request.
    com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler param1 = targetScope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler.class);
    SCRecentSearchNotificationHandler target = new SCRecentSearchNotificationHandler(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * With the root target scope, this makes Toothpick build the handler once and return it on each
   * later request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
