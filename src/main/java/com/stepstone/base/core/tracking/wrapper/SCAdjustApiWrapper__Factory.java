/*
 * Creates the wrapper with two root-scope dependencies, the Application and the currency provider.
 * The true scope and singleton flags make Toothpick keep a single wrapper in the root scope.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAdjustApiWrapper__Factory implements Factory<SCAdjustApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAdjustApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are requested from the root scope, Application first, so a child-scope
    // binding of either has no effect here.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.CurrencyProvider param2 = targetScope.getInstance(com.stepstone.base.core.common.os.CurrencyProvider.class);
    SCAdjustApiWrapper target = new SCAdjustApiWrapper(param1, param2);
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
