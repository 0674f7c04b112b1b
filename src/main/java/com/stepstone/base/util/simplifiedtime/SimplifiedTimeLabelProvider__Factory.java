/*
 * Creates a SimplifiedTimeLabelProvider by resolving the Application from the requesting scope and
 * passing it to the provider's constructor. All annotation flags are false, so every request
 * builds a new provider; only the Application, whatever the scope binds, can be shared between
 * them.
 */
package com.stepstone.base.util.simplifiedtime;

import toothpick.Factory;
import toothpick.Scope;

public final class SimplifiedTimeLabelProvider__Factory implements Factory<SimplifiedTimeLabelProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SimplifiedTimeLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SimplifiedTimeLabelProvider target = new SimplifiedTimeLabelProvider(param1);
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
