/*
 * Creates an SCCareerCoachPageViewFactory from the Application alone. Each request gives a new
 * instance because no flag is set and the requesting scope is kept. The singleton page-view
 * tracking repository asks once from the root scope, so it keeps a single factory for its whole
 * life.
 */
package com.stepstone.feature.careercoach.util.analytics.command.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCareerCoachPageViewFactory__Factory implements Factory<com.stepstone.feature.careercoach.util.analytics.command.pageview.factory.SCCareerCoachPageViewFactory> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope;
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.util.analytics.command.pageview.factory.SCCareerCoachPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // Application is the only dependency, so this factory can be built in any scope where
    // Application resolves.
    return new com.stepstone.feature.careercoach.util.analytics.command.pageview.factory.SCCareerCoachPageViewFactory(application);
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
