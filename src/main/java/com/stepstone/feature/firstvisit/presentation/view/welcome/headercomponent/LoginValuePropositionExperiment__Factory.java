/*
 * Creates a LoginValuePropositionExperiment from the FeatureFlags found in whatever scope requests
 * it.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class LoginValuePropositionExperiment__Factory implements Factory<LoginValuePropositionExperiment> {
  @Override public LoginValuePropositionExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new LoginValuePropositionExperiment(featureFlags);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as it is, so FeatureFlags must be reachable from that scope or
    // one of its parents.
    return scope;
  }

  /**
   * All five flags report false, so the factory marks the type as neither scoped, singleton nor
   * releasable.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
