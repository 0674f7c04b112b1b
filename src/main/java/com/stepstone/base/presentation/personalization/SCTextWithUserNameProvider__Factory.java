/*
 * Builds SCTextWithUserNameProvider from the Application and an SCUserProvider, both looked up in
 * the requesting scope. Nothing is cached, so every request constructs a new provider.
 */
package com.stepstone.base.presentation.personalization;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTextWithUserNameProvider__Factory implements Factory<SCTextWithUserNameProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTextWithUserNameProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is taken from this scope or one of its parents, where it has to be bound.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCUserProvider param2 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    // Arguments go in constructor order: the Application first, then the SCUserProvider.
    SCTextWithUserNameProvider target = new SCTextWithUserNameProvider(param1, param2);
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
