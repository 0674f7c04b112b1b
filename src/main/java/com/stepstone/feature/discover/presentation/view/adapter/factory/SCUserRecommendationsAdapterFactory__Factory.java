/*
 * Creates the user recommendations adapter factory from the Activity found from the fragment-bound
 * scope. The scope and singleton flags keep one instance for each such scope.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory;

import android.app.Activity;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserRecommendationsAdapterFactory__Factory implements Factory<com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity binding must be reachable from the fragment scope, either bound there or in one
    // of its parent scopes.
    Activity activity = targetScope.getInstance(Activity.class);
    return new com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory(activity);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this means the first adapter factory created is the one
    // returned for later requests in the same fragment scope.
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
