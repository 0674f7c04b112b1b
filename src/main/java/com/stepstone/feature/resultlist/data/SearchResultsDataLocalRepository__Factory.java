/*
 * Creates SearchResultsDataLocalRepository through its no-argument constructor. The scope and
 * singleton flags are true, and getTargetScope selects the parent scope annotated with
 * FragmentScope. The instance is therefore meant to be shared within that fragment-level scope
 * rather than rebuilt for each injection.
 */
package com.stepstone.feature.resultlist.data;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SearchResultsDataLocalRepository__Factory implements Factory<com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository> {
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
  public com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository createInstance(Scope scope) {
    // No dependencies are looked up, so createInstance never calls getTargetScope and the scope
    // argument goes unused.
    com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository com_stepstone_feature_resultlist_data_SearchResultsDataLocalRepository = new com.stepstone.feature.resultlist.data.SearchResultsDataLocalRepository();
    return com_stepstone_feature_resultlist_data_SearchResultsDataLocalRepository;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    // Placement relies on a scope annotated with FragmentScope existing above the requesting
    // scope.
    return scope.getParentScope(FragmentScope.class);
  }
}
