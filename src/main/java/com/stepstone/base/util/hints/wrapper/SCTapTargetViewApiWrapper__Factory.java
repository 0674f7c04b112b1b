/*
 * Creates SCTapTargetViewApiWrapper, which has no dependencies. Toothpick builds it in the root
 * scope and keeps that instance for every later request from any child scope, because the scope
 * and singleton flags are true.
 */
package com.stepstone.base.util.hints.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTapTargetViewApiWrapper__Factory implements Factory<SCTapTargetViewApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTapTargetViewApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTapTargetViewApiWrapper target = new SCTapTargetViewApiWrapper();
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
