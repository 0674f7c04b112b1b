/*
 * The factory binds the use case to no scope. It resolves its EducationRepository from the very
 * scope that asks and builds a new instance each time, since every scope and singleton flag is
 * false.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.EducationRepository;

/**
 * Toothpick factory that builds a new SaveEducationsUseCase per request from the education repository.
 */
public final class SaveEducationsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SaveEducationsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SaveEducationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the requesting scope, so a repository bound in that scope or in any of its
    // parents is used.
    EducationRepository educationRepository = targetScope.getInstance(EducationRepository.class);
    return new com.stepstone.base.domain.interactor.SaveEducationsUseCase(educationRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, not its root, so the lookup above follows that scope's
    // bindings.
    return scope;
  }
}
