package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyPresenterImpl__Factory implements Factory<ApplyPresenterImpl> {
  @Override
  public ApplyPresenterImpl createInstance(Scope scope) {
    // Since getTargetScope returns its argument unchanged, lookups begin in the caller's scope and
    // fall back to its ancestors.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    apply.ApplyActionHandler applyActionHandler = targetScope.getInstance(apply.ApplyActionHandler.class);
    apply.ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase getUserInfoSyncUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase getAppliedStatusUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase userEventEmitListingAppliedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase.class);
    com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase scheduleJobSkillsNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase.class);
    // Argument order mirrors the constructor's parameter order, and any reordering there must be
    // copied here.
    return new ApplyPresenterImpl(applyStatusChanger, applyActionHandler, applyEventDispatcher, getUserInfoSyncUseCase, getAppliedStatusUseCase, checkIfAppliedJobsChangedUseCase, userEventEmitListingAppliedUseCase, scheduleJobSkillsNotificationUseCase);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With every flag false, each lookup produces a new presenter instead of a cached one.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
