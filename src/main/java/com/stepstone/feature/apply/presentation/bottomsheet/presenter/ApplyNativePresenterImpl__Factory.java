package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyNativePresenterImpl__Factory implements Factory<ApplyNativePresenterImpl> {
  @Override
  public ApplyNativePresenterImpl createInstance(Scope scope) {
    // Each type below is resolved starting from the caller's scope and moving through its
    // ancestors. Any lookup that throws stops creation before the constructor runs, and no partly
    // built presenter is returned.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender jobApplicationSender = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender.class);
    apply.ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    com.stepstone.base.util.analytics.SCFileFormatStringProvider fileFormatStringProvider = targetScope.getInstance(com.stepstone.base.util.analytics.SCFileFormatStringProvider.class);
    com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider attachmentsProvider = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider.class);
    app.account.SearchResultsUseCase searchResultsUseCase = targetScope.getInstance(app.account.SearchResultsUseCase.class);
    // Without an explicit binding, this comes through ApplyNativeConfiguration__Factory, which is
    // unscoped, so each presenter receives its own freshly built configuration.
    com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration nativeConfiguration = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase validateFileUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase.class);
    apply.ApplyActionHandler applyActionHandler = targetScope.getInstance(apply.ApplyActionHandler.class);
    com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase sendFileUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase getSelectedAttachmentFilesUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase getUserInfoSyncUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase getUpdatedProfileUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase.class);
    com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase getScreeningQuestionsUseCase = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase.class);
    com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase refreshOAuthTokensIfExpiredUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase.class);
    com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class);
    com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper screeningQuestionsFieldMapper = targetScope.getInstance(com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper.class);
    // FeatureFlags is also requested inside the configuration's factory. Both lookups start from
    // the same scope, so they resolve through the same binding chain.
    app.contract.FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    // All nineteen arguments are passed by position, so their order must match the constructor's
    // parameter list exactly. Any parameter added, removed or reordered there has to be mirrored
    // here.
    return new ApplyNativePresenterImpl(applyStatusChanger, jobApplicationSender, applyEventDispatcher, fileFormatStringProvider, attachmentsProvider, searchResultsUseCase, nativeConfiguration, resourcesRepository, validateFileUseCase, applyActionHandler, sendFileUseCase, getSelectedAttachmentFilesUseCase, getUserInfoSyncUseCase, getUpdatedProfileUseCase, getScreeningQuestionsUseCase, refreshOAuthTokensIfExpiredUseCase, refreshUserInfoUseCase, screeningQuestionsFieldMapper, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, so the presenter is created wherever it is asked for
    // rather than in a fixed ancestor scope.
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

  /**
   * Together with the other false flags, this means Toothpick neither caches the presenter nor
   * attaches it to a named scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
