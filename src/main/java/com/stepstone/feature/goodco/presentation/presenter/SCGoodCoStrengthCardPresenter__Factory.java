/*
 * Creates SCGoodCoStrengthCardPresenter from the strength card use case, PreferencesStorage and
 * the event tracking repository. All three are resolved in the requesting scope and passed to the
 * constructor in that order. Unlike the splash presenter, it takes no page-view repository. All
 * annotation flags are false, so no instance is cached.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import app.data.repository.PreferencesStorage;
import com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoStrengthCardUseCase;

import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoStrengthCardPresenter__Factory implements Factory<SCGoodCoStrengthCardPresenter> {
  @Override
  public SCGoodCoStrengthCardPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetGoodCoStrengthCardUseCase sCGetGoodCoStrengthCardUseCase = targetScope.getInstance(SCGetGoodCoStrengthCardUseCase.class);
    PreferencesStorage preferencesRepository = targetScope.getInstance(PreferencesStorage.class);
    // The event tracking repository sits in a variable named sessionState and is the third
    // constructor argument.
    GoodCoEventTrackingRepository sessionState = targetScope.getInstance(GoodCoEventTrackingRepository.class);
    SCGoodCoStrengthCardPresenter sCGoodCoStrengthCardPresenter = new SCGoodCoStrengthCardPresenter(sCGetGoodCoStrengthCardUseCase, preferencesRepository, sessionState);
    return sCGoodCoStrengthCardPresenter;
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
