/*
 * Supplies CvWorkExperienceVerificationViewModel to Toothpick with one dependency, the
 * CvParsingRepository interface, resolved in the scope passed to createInstance. Every flag is
 * false and getTargetScope returns its argument. A fresh view model is therefore built per request
 * in the caller's own scope.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class CvWorkExperienceVerificationViewModel__Factory implements Factory<CvWorkExperienceVerificationViewModel> {
  @Override
  public CvWorkExperienceVerificationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CvWorkExperienceVerificationViewModel(
        targetScope.getInstance(com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository.class)
        );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Identity target scope: no walk to a parent is done because the class carries no scope
    // annotation.
    return scope;
  }
}
