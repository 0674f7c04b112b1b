/*
 * Builds SCMagicLinkViewModel from a SearchTracker and an ActionCallbacks, both looked up in the
 * requesting scope. Every flag is false, so each request gets a new view model.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.SearchTracker;
import app.ui.callbacks.ActionCallbacks;

@SuppressWarnings("unchecked")
public final class SCMagicLinkViewModel__Factory implements Factory<SCMagicLinkViewModel> {
  @Override
  public SCMagicLinkViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These lookups need no casts because getInstance is generic over the requested class. The
    // casts in the other factories are redundant for the same reason.
    SearchTracker pageViewTrackingRepository = targetScope.getInstance(SearchTracker.class);
    ActionCallbacks eventTrackingRepository = targetScope.getInstance(ActionCallbacks.class);
    return new SCMagicLinkViewModel(pageViewTrackingRepository
    , eventTrackingRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
