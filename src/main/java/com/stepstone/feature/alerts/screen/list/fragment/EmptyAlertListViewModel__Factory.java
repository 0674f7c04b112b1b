/*
 * Creates an EmptyAlertListViewModel for Toothpick. It looks up three objects in the requesting
 * scope: the Google Play services availability use case, the use case for the top recent search
 * with a what or where value, and the resources repository. It hands them to the constructor in
 * that order.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.Scope;

public final class EmptyAlertListViewModel__Factory implements Factory<EmptyAlertListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public EmptyAlertListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves from targetScope, which is the caller's scope, so bindings in
    // that scope or its parents supply these objects.
    com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase param2 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    EmptyAlertListViewModel target = new EmptyAlertListViewModel(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped and non-singleton, so Toothpick does not cache the view model.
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
