/*
 * Builds SCUserIPProvider for Toothpick from an SCAndroidObjectsFactory and an
 * SCInetAddressUtilsHC4Wrapper, both resolved from the requesting scope and passed to the
 * constructor in that order.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserIPProvider__Factory implements Factory<SCUserIPProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserIPProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param1 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper param2 = targetScope.getInstance(com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper.class);
    SCUserIPProvider target = new SCUserIPProvider(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is returned and every annotation flag is false, so nothing is cached.
    // Each request constructs a fresh provider, with its dependencies looked up from the scope the
    // request came from.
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
