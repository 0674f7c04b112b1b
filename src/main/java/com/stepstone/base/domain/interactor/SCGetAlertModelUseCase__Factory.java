/*
 * Builds SCGetAlertModelUseCase for Toothpick. It resolves the preferences repository, locale util
 * and job alert repository, then the threading pair and Rx factory, all from the caller's scope.
 * It passes them to the constructor in that order. Every flag is false, so each request yields a
 * new use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCGetAlertModelUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetAlertModelUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCGetAlertModelUseCase createInstance(Scope scope) {
    // All six dependencies come from this one scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.repository.PreferencesRepository scPreferencesRepository = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    com.stepstone.base.util.SCLocaleUtil scLocaleUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.data.repository.JobAlertRepository alertRepository = targetScope.getInstance(app.data.repository.JobAlertRepository.class);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Unlike most use-case factories here, the repositories and locale util come before the thread
    // executor, post-execution thread and Rx factory. The argument order must still match this
    // constructor.
    return new com.stepstone.base.domain.interactor.SCGetAlertModelUseCase(scPreferencesRepository, scLocaleUtil, alertRepository, threadExecutor, postExecutionThread, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
