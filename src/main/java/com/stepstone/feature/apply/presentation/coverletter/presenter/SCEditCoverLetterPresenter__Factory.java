/*
 * Builds an SCEditCoverLetterPresenter for Toothpick: createInstance resolves the target scope,
 * fetches a SearchTracker and a ListingTracker from it and passes them to the presenter's
 * constructor in that order. The target scope is the caller's own scope and every annotation flag
 * is false, so Toothpick keeps no instance and builds a new presenter on each request.
 */
package com.stepstone.feature.apply.presentation.coverletter.presenter;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEditCoverLetterPresenter__Factory implements Factory<SCEditCoverLetterPresenter> {

  @Override public SCEditCoverLetterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchTracker pageViewTrackingRepository = targetScope.getInstance(SearchTracker.class);
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    SCEditCoverLetterPresenter presenter = new SCEditCoverLetterPresenter(pageViewTrackingRepository, eventTrackingRepository);
    return presenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
