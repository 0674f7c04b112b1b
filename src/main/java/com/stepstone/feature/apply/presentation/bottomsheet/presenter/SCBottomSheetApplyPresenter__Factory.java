/*
 * Wires the bottom-sheet apply presenter for Toothpick. createInstance resolves twenty-three
 * collaborators from the requesting scope and passes them by position to a single constructor
 * call. The collaborators include listing apply-status use cases, the apply action handler and
 * event dispatcher, user and profile lookups, and job-application sending. They also include
 * attachment validation, upload and mapping, date and resource access, the native-apply
 * configuration and the feature resolver. The presenter is neither scoped nor cached, so every
 * injection produces a new one, while each dependency follows its own binding.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.GetAppliedStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;
import app.account.SearchResultsUseCase;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import feature.FeatureResolver;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase;
import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase;
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase;
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper;
import com.stepstone.feature.apply.presentation.bottomsheet.SCAttachmentsProvider;
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.SCBottomSheetNativeApplyConfiguration;

import apply.ApplyEventDispatcher;
import apply.ApplyActionHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetApplyPresenter__Factory implements Factory<SCBottomSheetApplyPresenter> {
  @Override public SCBottomSheetApplyPresenter createInstance(Scope scope) {
    // Every lookup goes through the incoming scope and its ancestors. The presenter can therefore
    // only be requested from a scope where all twenty-three types are resolvable, including the
    // root-level singletons reached through that chain.
    Scope targetScope = getTargetScope(scope);
    SCRemoveListingApplyStatusUseCase sCRemoveListingApplyStatusUseCase = targetScope.getInstance(SCRemoveListingApplyStatusUseCase.class);
    SCUpdateListingApplyStatusUseCase sCUpdateListingApplyStatusUseCase = targetScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
    // These variables are named exactly like their types. In the constructor call below, the bare
    // names denote these variables.
    ApplyActionHandler ApplyActionHandler = targetScope.getInstance(ApplyActionHandler.class);
    ApplyEventDispatcher ApplyEventDispatcher = targetScope.getInstance(ApplyEventDispatcher.class);
    SCGetUserInfoSyncUseCase sCGetUserInfoSyncUseCase = targetScope.getInstance(SCGetUserInfoSyncUseCase.class);
    SCMarkListingAsOutdatedUseCase sCMarkListingAsOutdatedUseCase = targetScope.getInstance(SCMarkListingAsOutdatedUseCase.class);
    SCSendJobApplicationUseCase sCSendJobApplicationUseCase = targetScope.getInstance(SCSendJobApplicationUseCase.class);
    SCGetUpdatedProfileUseCase sCGetUpdatedProfileUseCase = targetScope.getInstance(SCGetUpdatedProfileUseCase.class);
    GetAppliedStatusUseCase getAppliedStatusUseCase = targetScope.getInstance(GetAppliedStatusUseCase.class);
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
    UserEventEmitListingAppliedUseCase userEventEmitListingAppliedUseCase = targetScope.getInstance(UserEventEmitListingAppliedUseCase.class);
    // Unless a module supplies an explicit binding, SCAttachmentsProvider's factory places one
    // instance in the root scope. Every presenter built here then shares that same provider
    // object.
    SCAttachmentsProvider sCAttachmentsProvider = targetScope.getInstance(SCAttachmentsProvider.class);
    SCAttachmentMapper sCAttachmentMapper = targetScope.getInstance(SCAttachmentMapper.class);
    SCJobApplicationSuccessResponseMapper sCJobApplicationSuccessResponseMapper = targetScope.getInstance(SCJobApplicationSuccessResponseMapper.class);
    SCValidateFileUseCase sCValidateFileUseCase = targetScope.getInstance(SCValidateFileUseCase.class);
    SCSendFileUseCase sCSendFileUseCase = targetScope.getInstance(SCSendFileUseCase.class);
    SCFileFormatStringProvider sCFileFormatStringProvider = targetScope.getInstance(SCFileFormatStringProvider.class);
    SCDateProvider sCDateProvider = targetScope.getInstance(SCDateProvider.class);
    // A SearchResultsUseCase is stored under the name applyEventUseCase and fills the nineteenth
    // constructor argument.
    SearchResultsUseCase applyEventUseCase = targetScope.getInstance(SearchResultsUseCase.class);
    // This configuration's own factory is unscoped, so the presenter gets a new instance built
    // from a FeatureResolver lookup. The presenter also receives a FeatureResolver directly as its
    // last argument.
    SCBottomSheetNativeApplyConfiguration sCBottomSheetNativeApplyConfiguration = targetScope.getInstance(SCBottomSheetNativeApplyConfiguration.class);
    SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // A SCGetSelectedAttachmentFilesUseCase is stored under the name applyStatusUseCase and fills
    // the twenty-second constructor argument.
    SCGetSelectedAttachmentFilesUseCase applyStatusUseCase = targetScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    // Arguments are matched by position only. Because each of the twenty-three parameter types is
    // distinct, a misordered call fails to compile rather than silently mixing dependencies.
    // Reordering the lookups is harmless, but the argument list here and the constructor's
    // parameters must change together.
    return new SCBottomSheetApplyPresenter(sCRemoveListingApplyStatusUseCase, sCUpdateListingApplyStatusUseCase, ApplyActionHandler, ApplyEventDispatcher, sCGetUserInfoSyncUseCase, sCMarkListingAsOutdatedUseCase, sCSendJobApplicationUseCase, sCGetUpdatedProfileUseCase, getAppliedStatusUseCase, checkIfAppliedJobsChangedUseCase, userEventEmitListingAppliedUseCase, sCAttachmentsProvider, sCAttachmentMapper, sCJobApplicationSuccessResponseMapper, sCValidateFileUseCase, sCSendFileUseCase, sCFileFormatStringProvider, sCDateProvider, applyEventUseCase, sCBottomSheetNativeApplyConfiguration, sCResourcesRepository, applyStatusUseCase, featureResolver);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the given scope unchanged, with the scope and singleton flags false, means Toothpick
   * caches no presenter. The object that injects it owns the instance it receives.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
