/*
 * Creates FirstVisitWhereViewModel from the user and criteria repositories, both resolved from the
 * requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitUserRepository;
import repository.FirstVisitCriteriaRepository;

@SuppressWarnings("all")
public final class FirstVisitWhereViewModel__Factory implements Factory<FirstVisitWhereViewModel> {
  @Override public FirstVisitWhereViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    FirstVisitCriteriaRepository firstVisitCriteriaRepository = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    // The user repository goes first and the criteria repository second, matching the constructor.
    return new FirstVisitWhereViewModel(firstVisitUserRepository, firstVisitCriteriaRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so lookups start at the caller's scope and move to its
    // parents only for bindings it lacks.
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
    // All five flags are false, so the factory marks the view model as neither scoped, singleton
    // nor releasable.
    return false;
  }
}
