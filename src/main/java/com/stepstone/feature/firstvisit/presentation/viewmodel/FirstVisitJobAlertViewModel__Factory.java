/*
 * Assembles FirstVisitJobAlertViewModel, which needs ten collaborators. These are the Application,
 * the alert model observer and alert model factory, the legal-text provider, the criteria label
 * formatter, both first-visit repositories, the feature flags, preferences storage and a
 * permission checker. createInstance resolves each one from the requesting scope in turn and
 * passes them by position to the constructor.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import android.app.Application;

import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;

import app.data.repository.PreferencesStorage;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertModelObserver;

import repository.FirstVisitUserRepository;
import repository.FirstVisitCriteriaRepository;

@SuppressWarnings("all")
public final class FirstVisitJobAlertViewModel__Factory implements Factory<FirstVisitJobAlertViewModel> {
  @Override public FirstVisitJobAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in this scope or an ancestor; it is passed to the view model
    // as its first argument.
    Application appContext = targetScope.getInstance(android.app.Application.class);
    AlertModelObserver alertModelObserver = targetScope.getInstance(app.alerts3.AlertModelObserver.class);
    SCClickableLegalTextProvider textProvider = targetScope.getInstance(com.stepstone.base.util.text.SCClickableLegalTextProvider.class);
    SearchCriteriaLabelFormatter searchCriteriaLabelFormatter = targetScope.getInstance(com.stepstone.base.util.SearchCriteriaLabelFormatter.class);
    // Both repositories are plain lookups, so the view model receives whatever the scope hierarchy
    // binds for them. If those bindings are scoped, other view models built in the same scope
    // receive the same objects.
    FirstVisitUserRepository firstVisitUserRepository = targetScope.getInstance(repository.FirstVisitUserRepository.class);
    FirstVisitCriteriaRepository firstVisitCriteriaRepository = targetScope.getInstance(repository.FirstVisitCriteriaRepository.class);
    AlertModelFactory alertModelFactory = targetScope.getInstance(com.stepstone.base.presentation.alerts.AlertModelFactory.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    SCPermissionChecker scPermissionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.permissions.SCPermissionChecker.class);
    // The arguments go in the constructor's parameter order, ten in all, each from its own lookup
    // above.
    return new FirstVisitJobAlertViewModel(appContext, alertModelObserver, textProvider, searchCriteriaLabelFormatter, firstVisitUserRepository, firstVisitCriteriaRepository, alertModelFactory, featureFlags, preferencesStorage, scPermissionChecker);
  }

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
    // These flags mark the type as unscoped and non-singleton, so the factory adds no caching of
    // its own.
    return false;
  }
}
