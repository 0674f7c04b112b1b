/*
 * Builds a places repository by taking a places wrapper, a preferences repository and a config
 * repository from a Toothpick scope and passing them to its constructor. Toothpick calls
 * createInstance whenever the repository is requested. Every annotation flag below returns false,
 * so no instance is cached and each request gets a new repository.
 */
package com.stepstone.feature.salaryplanner.data.places.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlacesRepositoryImpl__Factory implements Factory<com.stepstone.feature.salaryplanner.data.places.repository.SCGooglePlacesRepositoryImpl> {
  @Override
  public com.stepstone.feature.salaryplanner.data.places.repository.SCGooglePlacesRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so the three dependencies resolve from the requesting
    // scope or, through Toothpick's lookup, from its parents.
    Scope scope_of_SCGooglePlacesRepositoryImpl = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper scGooglePlacesWrapper  = scope_of_SCGooglePlacesRepositoryImpl.getInstance(com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper.class);
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository  = scope_of_SCGooglePlacesRepositoryImpl.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    app.data.repository.ConfigRepository configRepository  = scope_of_SCGooglePlacesRepositoryImpl.getInstance(app.data.repository.ConfigRepository.class);
    // The wrapper passed here comes from a factory that creates it once in the root scope, so
    // every repository built here shares that single wrapper.
    com.stepstone.feature.salaryplanner.data.places.repository.SCGooglePlacesRepositoryImpl sCGooglePlacesRepositoryImpl = new com.stepstone.feature.salaryplanner.data.places.repository.SCGooglePlacesRepositoryImpl(scGooglePlacesWrapper, preferencesRepository, configRepository);
    return sCGooglePlacesRepositoryImpl;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
