/*
 * Toothpick factory that creates the database task factory with its no-argument constructor,
 * injecting nothing. It reports a singleton and scope annotation and targets the root scope, so
 * Toothpick keeps one instance there.
 */
package com.stepstone.feature.legacylist.screen.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchResultsDatabaseTaskFactory__Factory implements Factory<com.stepstone.feature.legacylist.screen.factory.SCJobSearchResultsDatabaseTaskFactory> {
  @Override
  public com.stepstone.feature.legacylist.screen.factory.SCJobSearchResultsDatabaseTaskFactory createInstance(Scope scope) {
    return new com.stepstone.feature.legacylist.screen.factory.SCJobSearchResultsDatabaseTaskFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
