/*
 * Supplies FirstVisitSkillsViewModel with five dependencies, all resolved from the requesting
 * scope. These are preferences storage, the saved-job-ad list and toggle use cases, and the
 * criteria and user repositories.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.account.SavedJobAdsListUseCase;
import app.account.ToggleSaveJobAdUseCase;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitCriteriaRepository;
import repository.FirstVisitUserRepository;

@SuppressWarnings("all")
public final class FirstVisitSkillsViewModel__Factory implements Factory<FirstVisitSkillsViewModel> {
  @Override public FirstVisitSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup order here does not have to match the constructor; only the argument list in the
    // return statement must.
    PreferencesStorage preferencesStorage = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    SavedJobAdsListUseCase savedJobAdsListUseCase = targetScope.getInstance(app.account.SavedJobAdsListUseCase.class);
    ToggleSaveJobAdUseCase toggleSaveJobAdUseCase = targetScope.getInstance(app.account.ToggleSaveJobAdUseCase.class);
    FirstVisitCriteriaRepository firstVisitCriteriaRepository = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    // In this constructor the criteria repository comes before the user repository, the reverse of
    // the job alert factory, so keep this order when editing.
    return new FirstVisitSkillsViewModel(preferencesStorage, savedJobAdsListUseCase, toggleSaveJobAdUseCase, firstVisitCriteriaRepository, firstVisitUserRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The same scope is returned, so bindings come from the caller's scope chain.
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
    // None of the flags reports a scope, singleton or releasable marker.
    return false;
  }
}
