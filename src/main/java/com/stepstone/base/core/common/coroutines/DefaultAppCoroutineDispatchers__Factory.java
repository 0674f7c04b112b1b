/*
 * Supplies the app's single DefaultAppCoroutineDispatchers. The object needs no dependencies and
 * is bound to the root scope as a singleton.
 */
package com.stepstone.base.core.common.coroutines;

import toothpick.Factory;
import toothpick.Scope;

public final class DefaultAppCoroutineDispatchers__Factory implements Factory<DefaultAppCoroutineDispatchers> {
  @Override public DefaultAppCoroutineDispatchers createInstance(Scope scope) {
    return new DefaultAppCoroutineDispatchers();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // With the root scope and true scope and singleton flags, Toothpick keeps one instance there,
    // shared by every child scope.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
