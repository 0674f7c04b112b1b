/*
 * Toothpick's factory for GetDefaultAlertFrequencyUseCase. It builds a new instance through the
 * no-argument constructor on every request and binds it to no scope, since every scope and
 * singleton flag is false.
 */
package com.stepstone.base.domain.interactor.alerts;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDefaultAlertFrequencyUseCase__Factory implements Factory<GetDefaultAlertFrequencyUseCase> {
  @Override
  public GetDefaultAlertFrequencyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetDefaultAlertFrequencyUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is returned as is; the use case needs no dependencies from it.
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
