/*
 * Builds AlertModelFactory for the Toothpick injector from the default-alert-frequency use case,
 * the language provider and the user repository, all looked up in the root scope. The scope and
 * singleton flags are set, so the library creates one instance in the root scope and reuses it for
 * every later request.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;

import app.data.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertModelFactory__Factory implements Factory<AlertModelFactory> {
  @Override
  public AlertModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDefaultAlertFrequencyUseCase getDefaultAlertFrequencyUseCase = targetScope.getInstance(GetDefaultAlertFrequencyUseCase.class);
    LanguageProvider languageProvider = targetScope.getInstance(LanguageProvider.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    AlertModelFactory alertModelFactory = new AlertModelFactory(getDefaultAlertFrequencyUseCase, languageProvider, userRepository);
    return alertModelFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target, so the shared instance outlives any child scope that asked for
    // it. All three dependencies must also be bound at root level.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
