/*
 * Creates FirstVisitSummaryViewModel from an SCGetListingCountUseCase and the user and criteria
 * repositories. Each is resolved from the requesting scope and passed to the constructor in that
 * order.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitCriteriaRepository;
import repository.FirstVisitUserRepository;

@SuppressWarnings("all")
public final class FirstVisitSummaryViewModel__Factory implements Factory<FirstVisitSummaryViewModel> {
  @Override public FirstVisitSummaryViewModel createInstance(Scope scope) {
    // targetScope is the caller's own scope here, so all three lookups start there and fall back
    // to parent scopes.
    Scope targetScope = getTargetScope(scope);
    SCGetListingCountUseCase getListingCountUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetListingCountUseCase.class);
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    FirstVisitCriteriaRepository firstVisitCriteriaRepository = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    // The listing-count use case goes first, then the user repository, then the criteria
    // repository.
    return new FirstVisitSummaryViewModel(getListingCountUseCase, firstVisitUserRepository, firstVisitCriteriaRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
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
    // All flags are false, so the factory requests no singleton, release or scope handling.
    return false;
  }
}
