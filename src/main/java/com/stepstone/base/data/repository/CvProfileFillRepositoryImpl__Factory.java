/*
 * Unscoped Toothpick factory: getTargetScope returns the requesting scope and every annotation
 * flag is false. Toothpick therefore caches nothing, and each request builds a new
 * CvProfileFillRepositoryImpl.
 */
package com.stepstone.base.data.repository;

import app.skills.SkillLocalDataSource;
import toothpick.Factory;
import toothpick.Scope;
import com.stepstone.base.domain.repository.LanguagesRepository;
import com.stepstone.base.domain.repository.UserWorkExperienceRepository;

/**
 * Toothpick factory that builds a CvProfileFillRepositoryImpl from the profile's work-experience, language and skill repositories.
 */
public final class CvProfileFillRepositoryImpl__Factory implements Factory<CvProfileFillRepositoryImpl> {
  @Override
  public CvProfileFillRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three dependencies are resolved from the requesting scope, so bindings of that scope or
    // any of its parents can supply them. They are fetched left to right in the constructor's
    // parameter order.
    return new CvProfileFillRepositoryImpl(targetScope.getInstance(UserWorkExperienceRepository.class), targetScope.getInstance(LanguagesRepository.class), targetScope.getInstance(SkillLocalDataSource.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope instead of the root is what lets this factory see bindings
    // installed in a child scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
