package com.stepstone.base.common.activity;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the base activity's fields from the activity's scope; subclasses rely on these being set
 * before use.
 */
@SuppressWarnings("all")
public final class SCActivity__MemberInjector implements MemberInjector<SCActivity> {
  @Override public void inject(SCActivity target, Scope scope) {
    target.themeSwitcher = scope.getInstance(com.stepstone.base.util.theme.SCThemeSwitcher.class);
    target.notificationUtil = scope.getInstance(com.stepstone.base.util.message.SCNotificationUtil.class);
    target.preferencesRepository = scope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    target.animationUtil = scope.getInstance(com.stepstone.base.util.animation.SCAnimationUtil.class);
    target.deviceConfigurationRepository = scope.getInstance(com.stepstone.base.domain.repository.DeviceConfigurationRepository.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The fragment util is activity scoped, so this scope must be the activity's own, not the root
    // scope.
    target.fragmentUtil = scope.getInstance(com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil.class);
    target.configRepository = scope.getInstance(com.stepstone.base.domain.repository.ConfigRepository.class);
    target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    // WindowManager is taken from the scope like other dependencies, so the scope must bind it.
    target.windowManager = scope.getInstance(android.view.WindowManager.class);
    target.connectionChecker = scope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    target.personalizedTextProvider = scope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    target.commonBroadcastDispatcher = scope.getInstance(com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher.class);
  }
}
