/*
 * Toothpick factory for LocaleProvider. It builds the instance with the no-argument constructor.
 * The scope and singleton flags place it in the root scope as one shared copy.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class LocaleProvider__Factory implements Factory<LocaleProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LocaleProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes nothing, so the resolved target scope is not needed to build the
    // instance.
    LocaleProvider target = new LocaleProvider();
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
