/*
 * Builds an AlertListViewModel for Toothpick from twelve dependencies, all resolved from the
 * requesting scope because getTargetScope returns it unchanged. createInstance looks each one up
 * in turn and then passes them to the constructor by position, so the argument order must match
 * the view model's parameter list. Every type here is distinct, so a misplaced argument fails to
 * compile instead of silently swapping two values. With all annotation flags false, the view model
 * itself is never cached and every request builds a new one.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import app.emailalerts.AlertActionListener;
import app.emailalerts.AlertListActions;

import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase;
import com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase;
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase;
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase;
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertNameObserver;
import app.alerts3.AlertToggleListener;
import app.alerts3.AlertTextObserver;

public final class AlertListViewModel__Factory implements Factory<com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel> {

  @Override public com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel createInstance(
      Scope scope) {
    // Lookups run in the order written. If any lookup throws, the constructor is never reached,
    // and instances made by earlier lookups in the same call are not handed to a view model.
    Scope targetScope = getTargetScope(scope);
    // The edit screen's factory also resolves AlertListActions from its own requesting scope.
    // Whether both view models share one instance depends on how that binding is scoped.
    AlertListActions alertListActions = (AlertListActions)targetScope.getInstance(AlertListActions.class);
    AlertActionListener alertActionListener = (AlertActionListener)targetScope.getInstance(AlertActionListener.class);
    AlertToggleListener alertToggleListener = (AlertToggleListener)targetScope.getInstance(AlertToggleListener.class);
    GetAlertListUseCase getAlertListUseCase = (GetAlertListUseCase)targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase.class);
    IsAlertPreparedForModificationsUseCase isAlertPreparedForModificationsUseCase = (IsAlertPreparedForModificationsUseCase)targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase.class);
    OnAlertUpdatedUseCase onAlertUpdatedUseCase = (OnAlertUpdatedUseCase)targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase.class);
    AlertPresentationLayerMapper alertPresentationLayerMapper = (AlertPresentationLayerMapper)targetScope.getInstance(com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper.class);
    AlertNameObserver alertNameObserver = (AlertNameObserver)targetScope.getInstance(AlertNameObserver.class);
    CheckIfGooglePlayServicesIsAvailableUseCase checkIfGooglePlayServicesIsAvailableUseCase = (CheckIfGooglePlayServicesIsAvailableUseCase)targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase.class);
    CheckIfAlertLimitReachedUseCase checkIfAlertLimitReachedUseCase = (CheckIfAlertLimitReachedUseCase)targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase.class);
    // The listener and observer types come from outside the feature package. Their
    // bindings have to be installed by whichever module owns the scope chain, or creation fails at
    // runtime.
    AlertTextObserver alertTextObserver = (AlertTextObserver)targetScope.getInstance(AlertTextObserver.class);
    FindIndexOfFirstDifferenceUseCase findIndexOfFirstDifferenceUseCase = (FindIndexOfFirstDifferenceUseCase)targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase.class);
    // Arguments follow the lookup order exactly. When a parameter is added to the view model, add
    // its lookup and its argument at the matching position.
    com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel alertListViewModel = new com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel(alertListActions, alertActionListener, alertToggleListener, getAlertListUseCase, isAlertPreparedForModificationsUseCase, onAlertUpdatedUseCase, alertPresentationLayerMapper, alertNameObserver, checkIfGooglePlayServicesIsAvailableUseCase, checkIfAlertLimitReachedUseCase, alertTextObserver, findIndexOfFirstDifferenceUseCase);
    return alertListViewModel;
  }

  /**
   * Unchanged scope, so all twelve lookups are made in whichever scope requested the view model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
