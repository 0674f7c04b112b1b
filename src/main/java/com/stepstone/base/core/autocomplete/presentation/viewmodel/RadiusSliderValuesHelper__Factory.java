/*
 * Creates a RadiusSliderValuesHelper by fetching a ConfigRepository and a SearchParamsRepository
 * from the calling Toothpick scope and handing both to the constructor. The scope is used exactly
 * as passed in. No singleton or releasable flag is set, so this factory adds no caching of its
 * own.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import app.data.repository.ConfigRepository;
import app.data.repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RadiusSliderValuesHelper__Factory implements Factory<RadiusSliderValuesHelper> {

  @Override
  @SuppressWarnings("unchecked")
  public RadiusSliderValuesHelper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ConfigRepository configRepository = (ConfigRepository) scope.getInstance(ConfigRepository.class);
    SearchParamsRepository searchParamsRepository = (SearchParamsRepository) scope.getInstance(SearchParamsRepository.class);
    // Config comes before search params, matching the constructor signature.
    return new RadiusSliderValuesHelper(configRepository, searchParamsRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
