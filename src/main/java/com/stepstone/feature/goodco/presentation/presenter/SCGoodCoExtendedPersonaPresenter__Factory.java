package com.stepstone.feature.goodco.presentation.presenter;

import core.app.base.shared.data.session.SessionState;
import core.app.base.shared.data.session.UserProfile;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCGoodCoExtendedPersonaPresenter; it is unscoped, so each injection builds
 * a new presenter.
 */
public final class SCGoodCoExtendedPersonaPresenter__Factory implements Factory<SCGoodCoExtendedPersonaPresenter> {
  @Override
  public SCGoodCoExtendedPersonaPresenter createInstance(Scope scope) {
    // UserProfile and SessionState resolve from the caller's scope, so the presenter sees
    // whichever session bindings that scope exposes.
    Scope targetScope = getTargetScope(scope);
    UserProfile userProfile = targetScope.getInstance(UserProfile.class);
    SessionState sessionState = targetScope.getInstance(SessionState.class);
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
    // Presenter state is not shared, because no singleton flag is set.
    return false;
  }
}
