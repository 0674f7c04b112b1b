/*
 * Builds the work experience adapter item-list factory for Toothpick. The factory takes no
 * constructor arguments, so createInstance resolves nothing. getTargetScope and the true scope and
 * singleton flags keep one factory in the nearest ProfileScope ancestor, shared by every request
 * below it, WorkExperienceActivity's included.
 */
package com.stepstone.feature.workexperience.presentation.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceAdapterItemListFactory__Factory implements Factory<WorkExperienceAdapterItemListFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperienceAdapterItemListFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    WorkExperienceAdapterItemListFactory target = new WorkExperienceAdapterItemListFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(di.ProfileScope.class);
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
