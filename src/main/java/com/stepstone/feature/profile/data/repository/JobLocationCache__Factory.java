/*
 * Builds a JobLocationCache for Toothpick with its no-argument constructor; nothing is read from
 * the scope.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class JobLocationCache__Factory implements Factory<JobLocationCache> {
  @Override
  @SuppressWarnings("unchecked")
  public JobLocationCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    JobLocationCache target = new JobLocationCache();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped and not a singleton, so the factory asks for no caching, and each request gets a
    // new cache unless a binding says otherwise.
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
