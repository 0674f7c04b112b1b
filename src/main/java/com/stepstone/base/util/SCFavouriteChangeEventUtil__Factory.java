/*
 * Builds the root-scoped singleton SCFavouriteChangeEventUtil in two steps: the no-argument
 * constructor runs, then the member injector sets its injected fields from the root scope. Until
 * that second step the androidObjectsFactory field is unset, so nothing may use it during
 * construction.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouriteChangeEventUtil__Factory implements Factory<SCFavouriteChangeEventUtil> {
  /**
   * One injector instance per factory; it writes fields on whichever target it is given.
   */
  private MemberInjector<com.stepstone.base.util.SCFavouriteChangeEventUtil> memberInjector = new com.stepstone.base.util.SCFavouriteChangeEventUtil__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCFavouriteChangeEventUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouriteChangeEventUtil target = new SCFavouriteChangeEventUtil();
    memberInjector.inject(target, targetScope);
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
