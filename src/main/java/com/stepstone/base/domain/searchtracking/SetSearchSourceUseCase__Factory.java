/*
 * Toothpick uses this factory to make SetSearchSourceUseCase. It resolves SearchSourceRepository
 * from the target scope, just as the factory for the matching get use case does.
 */
package com.stepstone.base.domain.searchtracking;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSearchSourceUseCase__Factory implements Factory<SetSearchSourceUseCase> {
  @Override
  public SetSearchSourceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SetSearchSourceUseCase(targetScope.getInstance(com.stepstone.base.data.repository.SearchSourceRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope, so the repository lookup in createInstance resolves in that
    // same scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every annotation query here and below returns false, so Toothpick treats the use case as
    // unscoped and not a singleton.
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
