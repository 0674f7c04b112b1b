/*
 * Lets Toothpick build a CvLanguagesViewModel, whose single dependency is the CvParsingRepository
 * interface resolved from the scope it receives. With every flag false, getTargetScope leaves that
 * scope as is. Each call produces a new view model.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class CvLanguagesViewModel__Factory implements Factory<CvLanguagesViewModel> {
  @Override
  public CvLanguagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CvLanguagesViewModel(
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
    // Returning the given scope means resolution begins where the request came from rather than at
    // an annotated ancestor.
    return scope;
  }
}
