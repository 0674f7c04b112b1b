/*
 * Creates an ApplyLoadingViewModel from the screening-questions preload use case, the
 * get-questions use case and an Android objects factory. All three are resolved in the requesting
 * scope, and no annotation flag is set, so nothing is cached between requests.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApplyLoadingViewModel; unscoped, so each loading screen's view model gets
 * its own use cases.
 */
@SuppressWarnings("ALL")
public final class ApplyLoadingViewModel__Factory implements Factory<ApplyLoadingViewModel> {
  @Override
  public ApplyLoadingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in constructor order (preload use case, get-questions use case,
    // objects factory), all against the scope returned by getTargetScope.
    com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase preloadQuestionsUseCase = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase.class);
    com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase getQuestionsUseCase = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    // The view model is returned directly; any caching of it is left to whatever requests it,
    // since this factory keeps no reference.
    return new ApplyLoadingViewModel(preloadQuestionsUseCase, getQuestionsUseCase, androidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so bindings installed for the loading screen's
    // scope take part in the lookups.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
