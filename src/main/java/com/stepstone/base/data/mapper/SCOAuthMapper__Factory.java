/*
 * Toothpick factory that makes SCOAuthMapper a singleton of the root scope. It is built with its
 * no-argument constructor, and the true scope and singleton flags let Toothpick keep that instance
 * for later requests.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOAuthMapper__Factory implements Factory<SCOAuthMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOAuthMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOAuthMapper target = new SCOAuthMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving to the root scope gives every child scope that asks for the mapper the same shared
    // instance.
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
