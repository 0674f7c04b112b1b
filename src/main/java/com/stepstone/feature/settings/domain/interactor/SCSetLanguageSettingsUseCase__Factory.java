/*
 * Creates an SCSetLanguageSettingsUseCase for Toothpick by resolving five collaborators from the
 * given scope: a ThreadExecutor, a PostExecutionThread, an SCRxFactory, a LanguageRepository and a
 * ScreenNavigator. They reach the constructor in that order. All five annotation flags return
 * false, so no singleton or scoped instance is kept.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.LanguageRepository;

import app.contract.ScreenNavigator;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSetLanguageSettingsUseCase__Factory implements Factory<SCSetLanguageSettingsUseCase> {
  @Override
  public SCSetLanguageSettingsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below uses the caller's scope.
    Scope targetScope = this.getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    ScreenNavigator screenNavigator = targetScope.getInstance(ScreenNavigator.class);
    // The executor and the post-execution thread lead the argument list, ahead of the Rx factory,
    // repository and navigator.
    return new SCSetLanguageSettingsUseCase(threadExecutor, postExecutionThread, scRxFactory, languageRepository, screenNavigator);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
