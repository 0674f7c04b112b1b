package com.stepstone.feature.firstvisit.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

import repository.FirstVisitUserRepository;

/**
 * Toothpick calls this factory to build FirstVisitObligatoryWhatViewModel. Its only dependency is
 * FirstVisitUserRepository from the requesting scope. It is unscoped, so every injection builds a
 * new view model.
 */
@SuppressWarnings("all")
public final class FirstVisitObligatoryWhatViewModel__Factory implements Factory<FirstVisitObligatoryWhatViewModel> {
  @Override public FirstVisitObligatoryWhatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The view model only shares user state with the other screens if this scope, or a parent,
    // binds one repository.
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    return new FirstVisitObligatoryWhatViewModel(firstVisitUserRepository);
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
    return false;
  }
}
