/*
 * Builds FillProfileUseCase for Toothpick. It resolves eight dependencies in the caller's scope.
 * The first three are the thread executor, the post-execution thread and the Rx factory. The rest
 * are the profile event tracking repository, the CV upload source, the profile field source, the
 * profile section notice repository and the CV parsing mapper. All are passed to the constructor
 * in that order. Every flag is false, so each request builds a new use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FillProfileUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.FillProfileUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.FillProfileUseCase createInstance(Scope scope) {
    // All eight lookups use this one scope, so every dependency must be reachable from where the
    // use case is requested.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    eventtracking.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    // The CV upload source and profile field source are requested by their contract types, so
    // whatever class is bound to each type is what the use case receives.
    com.stepstone.base.contract.repository.CvUploadSource cvUploadSource = targetScope.getInstance(com.stepstone.base.contract.repository.CvUploadSource.class);
    com.stepstone.base.contract.repository.ProfileFieldSource profileFieldSource = targetScope.getInstance(com.stepstone.base.contract.repository.ProfileFieldSource.class);
    repository.ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(repository.ProfileSectionNoticeRepository.class);
    com.stepstone.base.data.mapper.CvParsingMapper cvParsingMapper = targetScope.getInstance(com.stepstone.base.data.mapper.CvParsingMapper.class);
    // The three threading and Rx arguments come first, ahead of the five domain dependencies.
    return new com.stepstone.base.domain.interactor.FillProfileUseCase(threadExecutor, postExecutionThread, scRxFactory, profileEventTrackingRepository, cvUploadSource, profileFieldSource, profileSectionNoticeRepository, cvParsingMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the requesting scope.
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
