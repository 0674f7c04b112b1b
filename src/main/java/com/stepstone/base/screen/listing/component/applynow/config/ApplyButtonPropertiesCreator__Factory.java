/*
 * Builds ApplyButtonPropertiesCreator with a DateFormatter looked up in the requesting scope. It
 * is unscoped, so a new creator is made for each request.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyButtonPropertiesCreator__Factory implements Factory<ApplyButtonPropertiesCreator> {
  @Override
  public ApplyButtonPropertiesCreator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The DateFormatter is fetched inline and passed straight to the constructor; its lifetime
    // follows its own binding, not this factory.
    return new ApplyButtonPropertiesCreator(targetScope.getInstance(com.stepstone.base.util.DateFormatter.class));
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
