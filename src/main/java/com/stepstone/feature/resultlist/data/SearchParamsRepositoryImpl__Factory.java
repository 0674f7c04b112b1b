/*
 * Supplies Toothpick with SearchParamsRepositoryImpl, built from a single ConfigRepository. The
 * scope and singleton flags are both true and getTargetScope returns the root scope, so the
 * instance is tied to the root of the tree the request starts from, not to the requesting scope.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SearchParamsRepositoryImpl__Factory implements Factory<com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl> {
  /**
   * True here, unlike the use-case factories, which pairs with the root-scope target below.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl createInstance(Scope scope) {
    // Dependencies are resolved from the root scope. A ConfigRepository bound only in a child
    // scope is therefore not visible to this lookup.
    toothpick.Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl com_stepstone_feature_resultlist_data_SearchParamsRepositoryImpl = new com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl(
        (app.data.repository.ConfigRepository) targetScope.getInstance(app.data.repository.ConfigRepository.class)
    );
    return com_stepstone_feature_resultlist_data_SearchParamsRepositoryImpl;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
