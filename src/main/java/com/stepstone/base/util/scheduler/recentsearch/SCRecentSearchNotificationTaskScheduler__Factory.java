/*
 * Toothpick factory for SCRecentSearchNotificationTaskScheduler. It pulls six dependencies from
 * the requesting scope: notification helper, config repository, preferences, WorkManager,
 * execution-window adjuster and date provider. Every annotation flag is false, so nothing is
 * cached. Each lookup builds a new scheduler, although the dependencies it receives may be shared
 * instances, depending on how they are bound.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster;

import app.data.repository.PreferencesStorage;
import app.data.repository.ConfigRepository;

import app.contract.NotificationHelper;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationTaskScheduler__Factory implements Factory<SCRecentSearchNotificationTaskScheduler> {
  @Override
  public SCRecentSearchNotificationTaskScheduler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    ConfigRepository appConfigRepository = targetScope.getInstance(ConfigRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // The WorkManager binding is stored under the name inactivityNotificationScheduler and passed
    // as the fourth constructor argument.
    WorkManager inactivityNotificationScheduler = targetScope.getInstance(WorkManager.class);
    SCExecutionWindowDayTimeAdjuster scExecutionWindowDayTimeAdjuster = targetScope.getInstance(SCExecutionWindowDayTimeAdjuster.class);
    // Constructor argument order must match the scheduler's constructor exactly, since several
    // parameters are distinct types passed in a fixed sequence.
    SCDateProvider scDateProvider = targetScope.getInstance(SCDateProvider.class);
    return new SCRecentSearchNotificationTaskScheduler(notificationHelper, appConfigRepository, preferencesStorage, inactivityNotificationScheduler, scExecutionWindowDayTimeAdjuster, scDateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the caller's own scope lets a narrower scope override any of the six bindings.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False here, together with the false scope flag, means repeated injections each call
    // createInstance anew.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
