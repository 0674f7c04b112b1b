/*
 * Supplies GetRemoteQuickFilterTypesUseCase to Toothpick, built from a QuickFiltersConfigProvider
 * and a Gson instance resolved in the requesting scope; nothing is cached, so each request builds
 * a new use case.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRemoteQuickFilterTypesUseCase__Factory implements Factory<GetRemoteQuickFilterTypesUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRemoteQuickFilterTypesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider param1 = targetScope.getInstance(com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider.class);
    // As with the local quick filter use case, Gson comes from the scope, so the configuration it
    // gets is whatever the scope binds.
    com.google.gson.Gson param2 = targetScope.getInstance(com.google.gson.Gson.class);
    // Provider first, Gson second, as the constructor declares.
    GetRemoteQuickFilterTypesUseCase target = new GetRemoteQuickFilterTypesUseCase(param1, param2);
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
