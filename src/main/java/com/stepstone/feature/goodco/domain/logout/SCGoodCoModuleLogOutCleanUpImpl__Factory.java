/*
 * Provides SCGoodCoModuleLogOutCleanUpImpl through its no-argument constructor. Every annotation
 * flag is false, giving a new instance per request.
 */
package com.stepstone.feature.goodco.domain.logout;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoModuleLogOutCleanUpImpl__Factory implements Factory<SCGoodCoModuleLogOutCleanUpImpl> {
  @Override
  public SCGoodCoModuleLogOutCleanUpImpl createInstance(Scope scope) {
    // The scope parameter is never read here, so creation cannot fail on a missing binding.
    SCGoodCoModuleLogOutCleanUpImpl sCGoodCoModuleLogOutCleanUpImpl = new SCGoodCoModuleLogOutCleanUpImpl();
    return sCGoodCoModuleLogOutCleanUpImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
