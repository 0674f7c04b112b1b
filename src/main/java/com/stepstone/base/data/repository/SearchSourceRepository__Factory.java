/*
 * Tells Toothpick how to build SearchSourceRepository, which takes no dependencies. The flags
 * below have Toothpick create it once and keep it in the root scope, so a search source set from
 * one screen is the same value read back on any other.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchSourceRepository__Factory implements Factory<SearchSourceRepository> {
  @Override
  public SearchSourceRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SearchSourceRepository();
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
