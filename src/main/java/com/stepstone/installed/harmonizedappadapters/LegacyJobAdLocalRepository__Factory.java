/*
 * Builds a LegacyJobAdLocalRepository for the Toothpick injector around the use case that changes
 * a job ad's saved status. It resolves in the root scope, and the scope and singleton flags are
 * true, so the injector keeps one instance there for all callers.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyJobAdLocalRepository__Factory implements Factory<LegacyJobAdLocalRepository> {
  @Override
  public LegacyJobAdLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChangeSavedStatusForJobAdUseCase changeSavedStatusForJobAdUseCase = targetScope.getInstance(ChangeSavedStatusForJobAdUseCase.class);
    return new LegacyJobAdLocalRepository(changeSavedStatusForJobAdUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Redirecting to the root means the saved-status use case must be bound at the top of the
    // scope tree.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
