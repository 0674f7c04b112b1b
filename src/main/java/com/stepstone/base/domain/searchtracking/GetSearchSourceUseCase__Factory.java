/*
 * Toothpick uses this factory to make GetSearchSourceUseCase. createInstance first picks the
 * target scope, then looks up SearchSourceRepository in that scope and passes it to the
 * constructor.
 */
package com.stepstone.base.domain.searchtracking;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSearchSourceUseCase__Factory implements Factory<GetSearchSourceUseCase> {
  @Override
  public GetSearchSourceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetSearchSourceUseCase(targetScope.getInstance(com.stepstone.base.data.repository.SearchSourceRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope, so the repository comes from whichever scope asked for the use
    // case.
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
