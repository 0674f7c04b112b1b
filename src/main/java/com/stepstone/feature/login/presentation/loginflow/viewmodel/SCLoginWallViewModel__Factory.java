/*
 * Builds SCLoginWallViewModel from ten collaborators resolved in the requesting scope. They are a
 * password login use case, a magic-link use case, three Smart Lock use cases, a personalized text
 * provider, two trackers, a network status source and a feature resolver. Every flag is false, so
 * each request creates a separate view model, and the injector neither caches nor releases it.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import feature.FeatureResolver;

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.contract.NetworkStatusSource;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

@SuppressWarnings("unchecked")
public final class SCLoginWallViewModel__Factory implements Factory<SCLoginWallViewModel> {
  @Override
  public SCLoginWallViewModel createInstance(Scope scope) {
    // Using the caller's scope lets a closer binding override one from an ancestor, because lookup
    // checks the nearest scope first.
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithPasswordUseCase scLogUserInWithPasswordUseCase = (SCLogUserInWithPasswordUseCase)targetScope.getInstance(SCLogUserInWithPasswordUseCase.class);
    SCPersonalizedTextProvider scPersonalizedTextProvider = (SCPersonalizedTextProvider)targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCSendMagicLinkUseCase scSendMagicLinkUseCase = (SCSendMagicLinkUseCase)targetScope.getInstance(SCSendMagicLinkUseCase.class);
    ListingTracker eventTrackingRepository = (ListingTracker)targetScope.getInstance(ListingTracker.class);
    NetworkStatusSource networkStatusProvider = (NetworkStatusSource)targetScope.getInstance(NetworkStatusSource.class);
    // The three Smart Lock use cases are passed one after another, following the network status
    // source, in the order they are looked up here.
    SCRequestSmartLockCredentialUseCase scRequestSmartLockCredentialUseCase = (SCRequestSmartLockCredentialUseCase)targetScope.getInstance(SCRequestSmartLockCredentialUseCase.class);
    SCLogUserInWithSmartLockCredentialUseCase scLogUserInWithSmartLockCredentialUseCase = (SCLogUserInWithSmartLockCredentialUseCase)targetScope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    SCSaveCredentialsToSmartLockUseCase scSaveCredentialsToSmartLockUseCase = (SCSaveCredentialsToSmartLockUseCase)targetScope.getInstance(SCSaveCredentialsToSmartLockUseCase.class);
    // SearchTracker is fetched after the Smart Lock use cases and passed ninth, while
    // ListingTracker goes fourth. The order of the lookups has no effect on the result.
    SearchTracker pageViewTrackingRepository = (SearchTracker)targetScope.getInstance(SearchTracker.class);
    FeatureResolver featureResolver = (FeatureResolver)targetScope.getInstance(FeatureResolver.class);
    // If any lookup throws, the constructor is never reached and no partial view model exists.
    return new SCLoginWallViewModel(scLogUserInWithPasswordUseCase
    , scPersonalizedTextProvider
    , scSendMagicLinkUseCase
    , eventTrackingRepository
    , networkStatusProvider
    , scRequestSmartLockCredentialUseCase
    , scLogUserInWithSmartLockCredentialUseCase
    , scSaveCredentialsToSmartLockUseCase
    , pageViewTrackingRepository
    , featureResolver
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
    // With no scope flag, the view model is not tied to any scope annotation.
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
