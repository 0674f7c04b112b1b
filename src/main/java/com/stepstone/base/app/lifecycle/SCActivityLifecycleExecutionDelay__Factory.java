/*
 * Lets Toothpick build SCActivityLifecycleExecutionDelay as a singleton of the root scope.
 * createInstance resolves the Application and the SCAndroidObjectsFactory and passes them to the
 * constructor in that order.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityLifecycleExecutionDelay__Factory implements Factory<SCActivityLifecycleExecutionDelay> {
  @Override
  @SuppressWarnings("unchecked")
  public SCActivityLifecycleExecutionDelay createInstance(Scope scope) {
    // Dependencies come from the root scope rather than the caller's scope, so the singleton is
    // built only from what the root scope provides.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCActivityLifecycleExecutionDelay target = new SCActivityLifecycleExecutionDelay(param1, param2);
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

  /**
   * Together with the root target scope, this makes Toothpick create the instance once and hand
   * the same one to later requests.
   */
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
