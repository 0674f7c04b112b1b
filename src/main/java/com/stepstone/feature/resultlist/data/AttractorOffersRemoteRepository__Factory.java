/*
 * Creates an AttractorOffersRemoteRepository for Toothpick from three collaborators taken from the
 * requesting scope: the attractor API, the user repository and preferences storage. All five
 * annotation flags return false, so Toothpick treats the type as unscoped and builds a new
 * instance for each injection.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AttractorOffersRemoteRepository__Factory implements Factory<com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository> {
  /**
   * Returning false means no scope binding is declared, and getTargetScope below simply echoes the
   * caller's scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository createInstance(Scope scope) {
    // Lookups go through getTargetScope so that they follow the scope the instance belongs to.
    // Here that is the same scope that was passed in.
    toothpick.Scope targetScope = getTargetScope(scope);
    // Each getInstance call fills one constructor parameter in declared order, so a change to the
    // constructor signature must be mirrored here.
    com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository com_stepstone_feature_resultlist_data_AttractorOffersRemoteRepository = new com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository(
        (app.data.repository.AttractorApi) targetScope.getInstance(app.data.repository.AttractorApi.class)
        , (app.data.repository.UserRepository) targetScope.getInstance(app.data.repository.UserRepository.class)
        , (app.data.repository.PreferencesStorage) targetScope.getInstance(app.data.repository.PreferencesStorage.class)
    );
    return com_stepstone_feature_resultlist_data_AttractorOffersRemoteRepository;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
