/*
 * Creates SCFiltersRepositoryImpl for Toothpick from three lookups in the target scope, passed to
 * the constructor in this order: the Application, the filters service connector factory and the
 * event bus provider. The target scope is the caller's own and no annotation flag is set, so the
 * repository is unscoped and a new one is built for each request.
 */
package com.stepstone.feature.filters.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersRepositoryImpl__Factory implements Factory<SCFiltersRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFiltersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory param2 = targetScope.getInstance(com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory.class);
    com.stepstone.base.common.event.SCEventBusProvider param3 = targetScope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    SCFiltersRepositoryImpl target = new SCFiltersRepositoryImpl(param1, param2, param3);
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
