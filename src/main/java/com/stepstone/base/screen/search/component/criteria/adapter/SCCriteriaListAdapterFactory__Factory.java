/*
 * Builds an SCCriteriaListAdapterFactory for Toothpick, taking its ConfigRepository from the
 * nearest enclosing scope annotated with FragmentScope. Because the scope and singleton flags are
 * set, Toothpick binds one shared instance to that fragment scope instead of creating a new one
 * per request.
 */
package com.stepstone.base.screen.search.component.criteria.adapter;

import app.data.repository.ConfigRepository;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCriteriaListAdapterFactory__Factory implements Factory<SCCriteriaListAdapterFactory> {
  @Override public SCCriteriaListAdapterFactory createInstance(Scope scope) {
    // The dependency is read from the target scope, not the requesting scope, so it comes from the
    // same fragment scope that owns this singleton.
    ConfigRepository configRepository = getTargetScope(scope).getInstance(ConfigRepository.class);
    return new SCCriteriaListAdapterFactory(configRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Walks up from the given scope to the nearest parent annotated with FragmentScope.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
