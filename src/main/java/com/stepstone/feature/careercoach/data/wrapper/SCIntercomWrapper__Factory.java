/*
 * Provides one SCIntercomWrapper per root scope, created with its no-argument constructor. Because
 * the singleton and scope flags are true, Toothpick stores it in the root scope, so every consumer
 * shares it, including SCIntercomRepositoryImpl built in a child scope.
 */
package com.stepstone.feature.careercoach.data.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIntercomWrapper__Factory implements Factory<com.stepstone.feature.careercoach.data.wrapper.SCIntercomWrapper> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope.getRootScope();
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.data.wrapper.SCIntercomWrapper createInstance(Scope scope) {
    // No dependencies are looked up, so the scope passed in is not used.
    return new com.stepstone.feature.careercoach.data.wrapper.SCIntercomWrapper();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
