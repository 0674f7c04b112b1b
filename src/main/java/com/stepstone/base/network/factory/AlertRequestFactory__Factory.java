/*
 * Toothpick factory for AlertRequestFactory, built from the default host component and the current
 * search locale component. The class is scoped and singleton, so Toothpick keeps one
 * AlertRequestFactory in the root scope and every caller shares it.
 */
package com.stepstone.base.network.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertRequestFactory__Factory implements Factory<AlertRequestFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertRequestFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The default host component's own factory is a root singleton as well, so this is the same
    // host component every other root consumer receives.
    com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent param1 = targetScope.getInstance(com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent.class);
    com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent param2 = targetScope.getInstance(com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent.class);
    AlertRequestFactory target = new AlertRequestFactory(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved from the root scope, not the caller's, so bindings made only in
    // child scopes are never used here.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True because the class carries a scope annotation; together with getTargetScope this binds
    // the single instance to the root.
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
