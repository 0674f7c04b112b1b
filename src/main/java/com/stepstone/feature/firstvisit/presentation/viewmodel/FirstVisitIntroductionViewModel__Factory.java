/*
 * Produces FirstVisitIntroductionViewModel from an SCGetUserInfoSyncUseCase and a
 * FirstVisitUserRepository, both looked up in the requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitUserRepository;

@SuppressWarnings("all")
public final class FirstVisitIntroductionViewModel__Factory implements Factory<FirstVisitIntroductionViewModel> {
  @Override public FirstVisitIntroductionViewModel createInstance(Scope scope) {
    // getTargetScope returns the same scope, so this is the caller's own scope. Lookups still fall
    // back to parent scopes for bindings it lacks.
    Scope targetScope = getTargetScope(scope);
    SCGetUserInfoSyncUseCase useCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    // The use case goes first and the repository second, matching the constructor signature.
    return new FirstVisitIntroductionViewModel(useCase, firstVisitUserRepository);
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
    // No scope annotation is reported, so the factory pins instances to no scope.
    return false;
  }
}
