/*
 * Builds TipsAndFeedbackNotificationScheduler objects for the Toothpick injector. createInstance
 * resolves the scheduler's three collaborators from the given scope and passes them to its
 * constructor. The other overrides tell the library that the class carries no scope, singleton or
 * releasable annotation.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback;

import com.stepstone.base.core.common.os.SCDateProvider;

import app.data.repository.PreferencesStorage;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class TipsAndFeedbackNotificationScheduler__Factory implements Factory<TipsAndFeedbackNotificationScheduler> {
  @Override
  public TipsAndFeedbackNotificationScheduler createInstance(Scope scope) {
    // The target scope is the caller's own scope, so every dependency below is resolved there.
    scope = getTargetScope(scope);
    WorkManager inactivityNotificationScheduler = scope.getInstance(WorkManager.class);
    SCDateProvider dateProvider = scope.getInstance(SCDateProvider.class);
    PreferencesStorage preferencesRepository = scope.getInstance(PreferencesStorage.class);
    // Argument order must match the constructor: work manager, date provider, preferences storage.
    return new TipsAndFeedbackNotificationScheduler(inactivityNotificationScheduler, dateProvider, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
