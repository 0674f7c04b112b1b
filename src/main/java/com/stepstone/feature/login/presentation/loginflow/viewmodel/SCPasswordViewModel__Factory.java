/*
 * Builds SCPasswordViewModel from a password login use case, a personalized text provider, a Smart
 * Lock credential-saving use case and two trackers, all resolved from the scope it is asked in. No
 * scope or singleton flag is set, so each call yields a fresh view model.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

@SuppressWarnings("unchecked")
public final class SCPasswordViewModel__Factory implements Factory<SCPasswordViewModel> {
  @Override
  public SCPasswordViewModel createInstance(Scope scope) {
    // Resolving from the caller's scope means the nearest binding for each type is used, and
    // ancestors are checked only when a closer scope has none.
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithPasswordUseCase scLogUserInWithPasswordUseCase = (SCLogUserInWithPasswordUseCase)targetScope.getInstance(SCLogUserInWithPasswordUseCase.class);
    SCPersonalizedTextProvider scPersonalizedTextProvider = (SCPersonalizedTextProvider)targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCSaveCredentialsToSmartLockUseCase scSaveCredentialsToSmartLockUseCase = (SCSaveCredentialsToSmartLockUseCase)targetScope.getInstance(SCSaveCredentialsToSmartLockUseCase.class);
    SearchTracker pageViewTrackingRepository = (SearchTracker)targetScope.getInstance(SearchTracker.class);
    ListingTracker eventTrackingRepository = (ListingTracker)targetScope.getInstance(ListingTracker.class);
    // The trackers are passed last, with SearchTracker before ListingTracker.
    return new SCPasswordViewModel(scLogUserInWithPasswordUseCase
    , scPersonalizedTextProvider
    , scSaveCredentialsToSmartLockUseCase
    , pageViewTrackingRepository
    , eventTrackingRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
