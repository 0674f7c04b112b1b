/*
 * Creates an SCCareerCoachEventFactory that needs only the Application. It keeps the requesting
 * scope and caches nothing, so each lookup returns a new factory.
 * SCCareerCoachEventTrackingRepositoryImpl performs that lookup from the root scope once, so the
 * single repository keeps the factory it received then.
 */
package com.stepstone.feature.careercoach.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCareerCoachEventFactory__Factory implements Factory<com.stepstone.feature.careercoach.util.analytics.command.event.factory.SCCareerCoachEventFactory> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope;
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.util.analytics.command.event.factory.SCCareerCoachEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application must be reachable from whichever scope makes the request, and the root scope is
    // one such caller.
    Application application = targetScope.getInstance(Application.class);
    return new com.stepstone.feature.careercoach.util.analytics.command.event.factory.SCCareerCoachEventFactory(application);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
