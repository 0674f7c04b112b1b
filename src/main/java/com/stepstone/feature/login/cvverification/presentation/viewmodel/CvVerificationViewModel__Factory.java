/*
 * Builds a CvVerificationViewModel from a FillProfileUseCase and the CvParsingRepository
 * interface, both resolved in the scope Toothpick hands in. getTargetScope returns that same
 * scope. Because the singleton flags are false, each request gets its own view model, while the
 * dependencies it receives depend on how the resolving scope binds them.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel;

import com.stepstone.base.domain.interactor.FillProfileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationViewModel__Factory implements Factory<CvVerificationViewModel> {
  @Override
  public CvVerificationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case comes first and the repository second, matching the constructor's parameter
    // order.
    return new CvVerificationViewModel(
        targetScope.getInstance(FillProfileUseCase.class)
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
