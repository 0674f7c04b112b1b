/*
 * Builds FirstVisitWhatViewModel from six dependencies: the keyword search, saved-job-ad list and
 * toggle use cases, the criteria and user repositories, and FeatureFlags. createInstance resolves
 * them from the requesting scope and passes them to the constructor.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.account.SavedJobAdsListUseCase;
import app.account.ToggleSaveJobAdUseCase;
import app.account.SearchKeywordsUseCase;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitCriteriaRepository;
import repository.FirstVisitUserRepository;

@SuppressWarnings("all")
public final class FirstVisitWhatViewModel__Factory implements Factory<FirstVisitWhatViewModel> {
  @Override public FirstVisitWhatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The keyword search use case comes first in both the lookup order and the constructor order.
    SearchKeywordsUseCase searchKeywordsUseCase = targetScope.getInstance(app.account.SearchKeywordsUseCase.class);
    SavedJobAdsListUseCase savedJobAdsListUseCase = targetScope.getInstance(app.account.SavedJobAdsListUseCase.class);
    FirstVisitCriteriaRepository firstVisitCriteriaRepository = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    // The toggle use case is looked up after the repositories and goes fifth in the constructor,
    // between the user repository and the flags.
    ToggleSaveJobAdUseCase toggleSaveJobAdUseCase = targetScope.getInstance(app.account.ToggleSaveJobAdUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new FirstVisitWhatViewModel(searchKeywordsUseCase, savedJobAdsListUseCase, firstVisitCriteriaRepository, firstVisitUserRepository, toggleSaveJobAdUseCase, featureFlags);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept, so no FragmentScope redirect applies.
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
    // The factory treats the type as unscoped and sets no singleton or releasable flag either.
    return false;
  }
}
