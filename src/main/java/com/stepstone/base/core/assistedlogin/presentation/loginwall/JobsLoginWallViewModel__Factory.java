/*
 * Assembles a JobsLoginWallViewModel from six collaborators fetched from the requesting scope: a
 * feature resolver, the magic-link use case, tracking, the social login delegate, personalized
 * texts and the register/login source repository. No annotation is reported, so each injection
 * builds a new view model and resolves its dependencies afresh.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall;

import toothpick.Factory;
import toothpick.Scope;

public final class JobsLoginWallViewModel__Factory implements Factory<JobsLoginWallViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public JobsLoginWallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    feature.FeatureResolver param1 = targetScope.getInstance(feature.FeatureResolver.class);
    com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class);
    repository.TrackingRepository param3 = targetScope.getInstance(repository.TrackingRepository.class);
    // This asks for the concrete SCSocialLoginDelegateImpl class. Unless the scope binds it
    // otherwise, the lookup goes through SCSocialLoginDelegateImpl__Factory and yields a new
    // delegate for each view model, with its own validation and login use cases.
    com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl param4 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider param5 = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    // AssistedLoginEventFactory__Factory requests this same repository type, so both objects get
    // whatever binding the scope chain provides for it.
    com.stepstone.base.domain.repository.RegisterLoginSourceRepository param6 = targetScope.getInstance(com.stepstone.base.domain.repository.RegisterLoginSourceRepository.class);
    JobsLoginWallViewModel target = new JobsLoginWallViewModel(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
