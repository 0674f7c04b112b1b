/*
 * Constructs a JobTitleCache with its no-argument constructor and takes nothing from the scope.
 * All five annotation flags are false and the target is the requesting scope, so Toothpick keeps
 * no instance and each createInstance call returns a new cache.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class JobTitleCache__Factory implements Factory<JobTitleCache> {
  @Override
  @SuppressWarnings("unchecked")
  public JobTitleCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JobTitleCache target = new JobTitleCache();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
