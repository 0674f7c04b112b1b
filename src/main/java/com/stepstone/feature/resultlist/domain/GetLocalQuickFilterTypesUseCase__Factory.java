/*
 * Supplies GetLocalQuickFilterTypesUseCase to Toothpick, built from an SCFileRepository and a Gson
 * instance resolved in the requesting scope; every annotation flag is false, so each request gets
 * a new use case.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLocalQuickFilterTypesUseCase__Factory implements Factory<GetLocalQuickFilterTypesUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetLocalQuickFilterTypesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCFileRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
    // Gson is taken from the scope rather than created here, so the Gson configuration the use
    // case gets is the one the scope binds.
    com.google.gson.Gson param2 = targetScope.getInstance(com.google.gson.Gson.class);
    GetLocalQuickFilterTypesUseCase target = new GetLocalQuickFilterTypesUseCase(param1, param2);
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
