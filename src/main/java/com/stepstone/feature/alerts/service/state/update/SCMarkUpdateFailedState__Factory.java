/*
 * Toothpick factory that creates SCMarkUpdateFailedState with its no-argument constructor and
 * fills its database task factory from the caller's scope. Each call yields a new object.
 */
package com.stepstone.feature.alerts.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__Factory
  implements Factory<SCMarkUpdateFailedState>
{
  /**
   * One injector, made in the constructor, serves all instances.
   */
  private MemberInjector<SCMarkUpdateFailedState> memberInjector;

  public SCMarkUpdateFailedState__Factory() {
    super();
    memberInjector = new SCMarkUpdateFailedState__MemberInjector();
  }

  @Override public SCMarkUpdateFailedState createInstance(Scope scope)
  {
    Scope targetScope = getTargetScope(scope);
    SCMarkUpdateFailedState instance = new SCMarkUpdateFailedState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Keeps the scope it is given as the one to resolve from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the other flags are all false: no scope binding, no singleton, no releasable
   * instance.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
