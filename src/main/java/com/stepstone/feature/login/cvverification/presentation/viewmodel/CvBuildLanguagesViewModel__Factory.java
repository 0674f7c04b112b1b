/*
 * Creates a CvBuildLanguagesViewModel for Toothpick from three dependencies looked up in the scope
 * it is handed: a resources repository, a proficiency-level string provider and the
 * CvParsingRepository interface. No scope or singleton flag is set, so getTargetScope returns the
 * incoming scope unchanged. Every createInstance call yields a fresh view model.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class CvBuildLanguagesViewModel__Factory implements Factory<CvBuildLanguagesViewModel> {
  @Override
  public CvBuildLanguagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its interface, so the object received is whatever
    // implementation the resolving scope binds to CvParsingRepository.
    return new CvBuildLanguagesViewModel(
        targetScope.getInstance(SCResourcesRepository.class)
        , targetScope.getInstance(StringProficiencyLevelProvider.class)
        , targetScope.getInstance(com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository.class)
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
    return scope;
  }
}
