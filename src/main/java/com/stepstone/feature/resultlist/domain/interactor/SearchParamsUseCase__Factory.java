/*
 * Gives Toothpick a way to construct SearchParamsUseCase around a SearchParamsRepository looked up
 * in the asking scope. The annotation flags all return false, so each request builds a new
 * instance that is neither scoped nor a singleton.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.data.repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchParamsUseCase__Factory implements Factory<SearchParamsUseCase> {
  @Override
  public SearchParamsUseCase createInstance(Scope scope) {
    SearchParamsRepository searchParamsRepository = getTargetScope(scope).getInstance(SearchParamsRepository.class);
    return new SearchParamsUseCase(searchParamsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no climb to a parent scope, so the repository binding has to be visible from the
    // caller's own scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
