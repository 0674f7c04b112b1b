/*
 * Builds FirstVisitActivityViewModel by resolving SCSessionUtil, FeatureFlags and
 * FirstVisitCriteriaRepository from the requesting scope and handing them to the constructor.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.util.SCSessionUtil;

import repository.FirstVisitCriteriaRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class FirstVisitActivityViewModel__Factory implements Factory<FirstVisitActivityViewModel> {
  @Override public FirstVisitActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    // Despite the local's name, this value is the criteria repository, and it becomes the third
    // constructor argument.
    FirstVisitCriteriaRepository listingTracker = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    return new FirstVisitActivityViewModel(sessionUtil, featureFlags, listingTracker);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Nothing redirects to a parent scope here, so dependencies resolve from the caller's scope
    // upward.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // This false, together with the other flags, leaves the view model unscoped as far as the
    // factory is concerned.
    return false;
  }
}
