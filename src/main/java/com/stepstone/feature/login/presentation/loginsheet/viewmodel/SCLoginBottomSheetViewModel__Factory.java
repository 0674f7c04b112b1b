/*
 * Builds SCLoginBottomSheetViewModel for Toothpick from six dependencies resolved in the
 * requesting scope. These are tracking, the social-login delegate, the magic-link use case,
 * feature resolution and personalized text. Each lookup runs in constructor-parameter order, and
 * the results are passed straight to the constructor. Every flag is false and the target scope is
 * the requesting scope, so a new view model is built for each request.
 */
package com.stepstone.feature.login.presentation.loginsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCLoginBottomSheetViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.loginsheet.viewmodel.SCLoginBottomSheetViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginsheet.viewmodel.SCLoginBottomSheetViewModel createInstance(Scope scope) {
    // Resolving against the requesting scope means the concrete SCSocialLoginDelegateImpl class,
    // not an interface, must be bindable or constructible from there.
    Scope parentScope = getTargetScope(scope) ;
    repository.TrackingRepository param0 = (repository.TrackingRepository) parentScope.getInstance(repository.TrackingRepository.class);
    // param0 and param1 use the same unqualified TrackingRepository key, so the scope's single
    // binding for that key supplies both arguments. Whether they are one object depends on how
    // that binding is scoped.
    repository.TrackingRepository param1 = (repository.TrackingRepository) parentScope.getInstance(repository.TrackingRepository.class);
    com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl param2 = (com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl) parentScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.class);
    com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase param3 = (com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase) parentScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class);
    feature.FeatureResolver param4 = (feature.FeatureResolver) parentScope.getInstance(feature.FeatureResolver.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider param5 = (com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider) parentScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    // The argument order must match the view model's constructor, because both tracking arguments
    // share a type and swapping them would still compile.
    return new com.stepstone.feature.login.presentation.loginsheet.viewmodel.SCLoginBottomSheetViewModel(param0, param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
