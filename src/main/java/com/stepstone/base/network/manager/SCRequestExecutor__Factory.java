/*
 * Toothpick factory for SCRequestExecutor that constructs it with no arguments and then runs its
 * member injector. The class is scoped and singleton, so one executor is kept in the root scope
 * and shared by every consumer.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestExecutor__Factory implements Factory<SCRequestExecutor> {
  private MemberInjector<com.stepstone.base.network.manager.SCRequestExecutor> memberInjector = new com.stepstone.base.network.manager.SCRequestExecutor__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCRequestExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestExecutor target = new SCRequestExecutor();
    // Fields are assigned after construction from the root scope; anything the constructor does
    // cannot use them yet.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used, so child-scope bindings never reach this singleton's fields.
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
