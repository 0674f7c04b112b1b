/*
 * Builds SCGoodCoExtendedPersonaPresenter from the page-view and event tracking repositories found
 * in the requesting scope. Every annotation flag is false, so each injection gets its own
 * presenter.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository;
import com.stepstone.feature.goodco.domain.repository.GoodCoPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaPresenter__Factory implements Factory<SCGoodCoExtendedPersonaPresenter> {
  @Override
  public SCGoodCoExtendedPersonaPresenter createInstance(Scope scope) {
    // Both repository interfaces need bindings reachable from the requesting scope or its parents.
    Scope targetScope = getTargetScope(scope);
    // The variable named userProfile holds the page-view tracking repository and sessionState
    // holds the event tracking repository. They go to the constructor in that order.
    GoodCoPageViewTrackingRepository userProfile = targetScope.getInstance(GoodCoPageViewTrackingRepository.class);
    GoodCoEventTrackingRepository sessionState = targetScope.getInstance(GoodCoEventTrackingRepository.class);
    SCGoodCoExtendedPersonaPresenter sCGoodCoExtendedPersonaPresenter = new SCGoodCoExtendedPersonaPresenter(userProfile, sessionState);
    return sCGoodCoExtendedPersonaPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
