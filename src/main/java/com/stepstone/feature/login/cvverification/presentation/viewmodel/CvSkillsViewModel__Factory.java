/*
 * Creates a CvSkillsViewModel with only a CvParsingRepository, looked up by interface in the scope
 * Toothpick supplies. No annotation flags are set, so the incoming scope is used directly. The
 * view model is not cached: every createInstance call returns a new one.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class CvSkillsViewModel__Factory implements Factory<CvSkillsViewModel> {
  @Override
  public CvSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CvSkillsViewModel(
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
    // The scope is passed through untouched because hasScopeAnnotation is false, so no
    // ActivityScope parent needs to be located.
    return scope;
  }
}
