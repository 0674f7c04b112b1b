/*
 * Creates the Facebook analytics reporter for Toothpick. It passes the reporter the Facebook API
 * wrapper and the events deduplication mechanism, both taken from the root scope. The scope and
 * singleton flags are true, so Toothpick keeps a single reporter in the root scope and every
 * requesting scope gets that same instance.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class FacebookAnalyticsReporter__Factory implements Factory<FacebookAnalyticsReporter> {
  @Override
  public FacebookAnalyticsReporter createInstance(Scope scope) {
    // Both lookups go to the root scope, so a binding made only in a child scope is never used
    // here.
    Scope targetScope = getTargetScope(scope);
    return new FacebookAnalyticsReporter(targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper.class)
    , targetScope.getInstance(com.stepstone.base.core.tracking.EventsDeduplicationMechanism.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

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
