/*
 * Builds a FirstVisitWelcomeViewModel for Toothpick by fetching fifteen dependencies from the
 * requesting scope and passing them to one constructor call. They cover session and feature
 * checks, listing count and magic link use cases, and first visit user and criteria repositories.
 * They also include tracking, smart lock and social login delegates, personalised text and
 * resources, settings and preferences, and two experiments. The target scope is the caller's own
 * and every flag is false, so no instance is cached and each request gets a new view model.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import feature.FeatureResolver;

import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl;
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.experiment.loginlater.LoginLaterExperiment;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionExperiment;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;
import settings.SettingsRepository;
import repository.TrackingRepository;

import repository.FirstVisitCriteriaRepository;
import repository.FirstVisitUserRepository;

public final class FirstVisitWelcomeViewModel__Factory implements Factory<FirstVisitWelcomeViewModel> {

  @Override public FirstVisitWelcomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCGetListingCountUseCase getListingCountUseCase = targetScope.getInstance(SCGetListingCountUseCase.class);
    SCSendMagicLinkUseCase useCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    // Which object is fetched depends only on the class passed to getInstance; the local variable
    // names play no part in resolution.
    FirstVisitUserRepository sessionProvider = targetScope.getInstance(FirstVisitUserRepository.class);
    FirstVisitCriteriaRepository userSessionManager = targetScope.getInstance(FirstVisitCriteriaRepository.class);
    TrackingRepository eventTrackingRepository = targetScope.getInstance(TrackingRepository.class);
    // Concrete implementation classes are requested here, so a binding registered only for an
    // interface would not be picked up by these two lookups.
    SCSmartLockDelegateImpl socialLoginSmartLockDelegate = targetScope.getInstance(SCSmartLockDelegateImpl.class);
    SCSocialLoginDelegateImpl socialLoginDelegate = targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    LoginValuePropositionExperiment valuePropositionExperiment = targetScope.getInstance(LoginValuePropositionExperiment.class);
    LoginLaterExperiment loginLaterExperiment = targetScope.getInstance(LoginLaterExperiment.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    // The fifteen arguments are matched to the constructor by position, so adding or reordering a
    // dependency means changing the lookups and this call together.
    FirstVisitWelcomeViewModel viewModel = new FirstVisitWelcomeViewModel(scSessionUtil, featureResolver, getListingCountUseCase, useCase, sessionProvider, userSessionManager, eventTrackingRepository, socialLoginSmartLockDelegate, socialLoginDelegate, personalizedTextProvider, scResourcesRepository, settingsRepository, valuePropositionExperiment, loginLaterExperiment, preferencesRepository);
    return viewModel;
  }

  /**
   * Returning the scope unchanged means all lookups above happen in the scope Toothpick was asked
   * to resolve from, together with its ancestors.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
