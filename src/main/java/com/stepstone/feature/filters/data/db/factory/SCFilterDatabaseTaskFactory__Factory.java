/*
 * Makes SCFilterDatabaseTaskFactory for Toothpick with its no-argument constructor. getTargetScope
 * returns the root scope and the scope and singleton flags are true, so the one instance created
 * there is shared, including with the filter fetch and save states that receive it through field
 * injection.
 */
package com.stepstone.feature.filters.data.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterDatabaseTaskFactory__Factory implements Factory<SCFilterDatabaseTaskFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFilterDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFilterDatabaseTaskFactory target = new SCFilterDatabaseTaskFactory();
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
