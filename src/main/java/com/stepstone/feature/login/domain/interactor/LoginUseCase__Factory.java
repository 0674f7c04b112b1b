/*
 * Toothpick factory that builds a new LoginUseCase whenever createInstance runs. It resolves the
 * analytics tracker, login analytics, preferences storage, inactivity-notification scheduler,
 * authentication repository, screen navigator and haptic feedback from the scope it is given. It
 * then passes them to the constructor in that same order.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginUseCase__Factory implements Factory<LoginUseCase> {
  @Override
  public LoginUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    analytics3.AnalyticsTracker analyticsTracker = targetScope.getInstance(analytics3.AnalyticsTracker.class);
    app.data.repository.LoginAnalytics loginAnalytics = targetScope.getInstance(app.data.repository.LoginAnalytics.class);
    app.data.repository.PreferencesStorage preferencesStorage = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase scheduleInactivityNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase.class);
    app.data.repository.AuthenticationRepository authenticationRepository = targetScope.getInstance(app.data.repository.AuthenticationRepository.class);
    app.contract.ScreenNavigator screenNavigator = targetScope.getInstance(app.contract.ScreenNavigator.class);
    com.stepstone.base.util.HapticFeedback hapticFeedback = targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    return new LoginUseCase(analyticsTracker, loginAnalytics, preferencesStorage, scheduleInactivityNotificationUseCase, authenticationRepository, screenNavigator, hapticFeedback);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so lookups see the bindings of that scope and its
    // parents, not only those of the root.
    return scope;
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
    // Every annotation flag is false, so Toothpick keeps no instance in any scope. Two requests
    // for LoginUseCase give two separate objects.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
