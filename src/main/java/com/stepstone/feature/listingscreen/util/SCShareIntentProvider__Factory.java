/*
 * Creates the share intent provider from the application and the Android objects factory, both
 * taken from the root scope.
 */
package com.stepstone.feature.listingscreen.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCShareIntentProvider__Factory implements Factory<SCShareIntentProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCShareIntentProvider createInstance(Scope scope) {
    // The target is the root scope, so the singleton flag yields one provider for the whole scope
    // tree. Both dependencies must be bound at the root.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCShareIntentProvider target = new SCShareIntentProvider(param1, param2);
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
    // Not releasable, so the instance stays cached as long as the root scope exists.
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
