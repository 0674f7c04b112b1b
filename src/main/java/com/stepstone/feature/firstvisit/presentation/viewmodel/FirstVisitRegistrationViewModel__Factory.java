/*
 * Wires FirstVisitRegistrationViewModel with nine collaborators. These are preferences storage;
 * use cases for creating the first recent search, changing save status, fetching job ad details
 * and sending a magic link; the two first-visit repositories; feature flags; and a
 * RegisterLoginSourceRepository. All of them are looked up in the requesting scope and passed by
 * position to the constructor.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;

import app.account.ChangeSaveStatusUseCase;
import app.account.JobAdDetailUseCase;

import app.data.repository.PreferencesStorage;
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitCriteriaRepository;
import repository.FirstVisitUserRepository;

@SuppressWarnings("all")
public final class FirstVisitRegistrationViewModel__Factory implements Factory<FirstVisitRegistrationViewModel> {
  @Override public FirstVisitRegistrationViewModel createInstance(Scope scope) {
    // All nine lookups below use this one scope.
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    SCCreateFirstRecentSearchInDatabaseUseCase createRecentSearchUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase.class);
    ChangeSaveStatusUseCase changeSaveStatusUseCase = targetScope.getInstance(app.account.ChangeSaveStatusUseCase.class);
    JobAdDetailUseCase jobAdDetailUseCase = targetScope.getInstance(app.account.JobAdDetailUseCase.class);
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    FirstVisitCriteriaRepository firstVisitCriteriaRepository = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    SCSendMagicLinkUseCase sendMagicLinkUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class);
    // The local is called loginFlowNavigator but holds a RegisterLoginSourceRepository; it fills
    // the last constructor slot.
    RegisterLoginSourceRepository loginFlowNavigator = targetScope.getInstance(com.stepstone.base.domain.repository.RegisterLoginSourceRepository.class);
    // The order matters: preferences, recent search, save status, job ad detail, user repository,
    // criteria repository, flags, magic link, then login source.
    return new FirstVisitRegistrationViewModel(preferencesStorage, createRecentSearchUseCase, changeSaveStatusUseCase, jobAdDetailUseCase, firstVisitUserRepository, firstVisitCriteriaRepository, featureFlags, sendMagicLinkUseCase, loginFlowNavigator);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The scope is returned as it is, so lookups start at the caller's scope and climb to its
    // parents for bindings it lacks.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // Reports no scope annotation, so the factory itself ties instances to no scope.
    return false;
  }
}
