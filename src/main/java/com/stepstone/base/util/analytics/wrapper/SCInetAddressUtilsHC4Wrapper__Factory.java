/*
 * Builds an SCInetAddressUtilsHC4Wrapper through its no-argument constructor, so nothing is read
 * from the scope. All flags are false and the caller's scope is kept, so each lookup gets a new
 * wrapper.
 */
package com.stepstone.base.util.analytics.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInetAddressUtilsHC4Wrapper__Factory implements Factory<SCInetAddressUtilsHC4Wrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCInetAddressUtilsHC4Wrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCInetAddressUtilsHC4Wrapper target = new SCInetAddressUtilsHC4Wrapper();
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
