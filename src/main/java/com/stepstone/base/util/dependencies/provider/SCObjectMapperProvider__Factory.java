/*
 * Builds the one SCObjectMapperProvider in the root scope using its no-argument constructor. The
 * scope and singleton flags are true, so Toothpick stores this instance and returns it to all
 * scopes instead of building another.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCObjectMapperProvider__Factory implements Factory<SCObjectMapperProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCObjectMapperProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCObjectMapperProvider target = new SCObjectMapperProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope keeps the shared provider alive for the whole scope tree.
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
