/*
 * Builds the popular cities use case in the requesting scope and passes in its one dependency.
 * Every annotation flag is false, so Toothpick never caches the result.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchPopularCitiesUseCase__Factory implements Factory<SCFetchPopularCitiesUseCase> {
  @Override
  public SCFetchPopularCitiesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Its only dependency is the recent suggestion provider, fetched from the requesting scope and
    // passed straight to the constructor.
    return new SCFetchPopularCitiesUseCase(targetScope.getInstance(suggest.RecentSuggestionProvider.class));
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
