/*
 * Toothpick factory that creates SCBaseListingParameterProvider with its no-argument constructor,
 * resolving nothing. The class is scoped and singleton, so one provider is kept in the root scope
 * and shared by every consumer.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBaseListingParameterProvider__Factory implements Factory<SCBaseListingParameterProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCBaseListingParameterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCBaseListingParameterProvider target = new SCBaseListingParameterProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope as target means the one instance is cached at the root and shared with all scopes
    // below it.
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
