/*
 * Assembles SCGoodCoSplashPresenter from five dependencies resolved in the requesting scope: the
 * token use case, PreferencesStorage, both GoodCo tracking repositories and SCSessionUtil. No
 * annotation flag is set, so the presenter is unscoped and each request builds a new one.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import com.stepstone.base.util.SCSessionUtil;
import app.data.repository.PreferencesStorage;
import com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoTokenUseCase;

import com.stepstone.feature.goodco.domain.repository.GoodCoEventTrackingRepository;
import com.stepstone.feature.goodco.domain.repository.GoodCoPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoSplashPresenter__Factory implements Factory<SCGoodCoSplashPresenter> {
  @Override
  public SCGoodCoSplashPresenter createInstance(Scope scope) {
    // The target is the requesting scope itself, so lookups start there and fall back to its
    // parents.
    Scope targetScope = getTargetScope(scope);
    SCGetGoodCoTokenUseCase sCGetGoodCoTokenUseCase = targetScope.getInstance(SCGetGoodCoTokenUseCase.class);
    PreferencesStorage preferencesRepository = targetScope.getInstance(PreferencesStorage.class);
    GoodCoPageViewTrackingRepository userProfile = targetScope.getInstance(GoodCoPageViewTrackingRepository.class);
    GoodCoEventTrackingRepository sessionState = targetScope.getInstance(GoodCoEventTrackingRepository.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // Argument order follows the constructor: use case, preferences, page-view repository
    // (userProfile), event repository (sessionState), then the session helper.
    SCGoodCoSplashPresenter sCGoodCoSplashPresenter = new SCGoodCoSplashPresenter(sCGetGoodCoTokenUseCase, preferencesRepository, userProfile, sessionState, sCSessionUtil);
    return sCGoodCoSplashPresenter;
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
