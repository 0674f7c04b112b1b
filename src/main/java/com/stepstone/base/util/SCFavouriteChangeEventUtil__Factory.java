package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouriteChangeEventUtil__Factory implements Factory<SCFavouriteChangeEventUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFavouriteChangeEventUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouriteChangeEventUtil target = new SCFavouriteChangeEventUtil();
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
