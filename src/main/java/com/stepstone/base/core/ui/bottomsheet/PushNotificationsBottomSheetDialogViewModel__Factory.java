package com.stepstone.base.core.ui.bottomsheet;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the bottom sheet view model from the tracker manager and the event factory, both looked
 * up in the scope passed in. All flags are false, so each request builds a new view model and none
 * is cached by Toothpick.
 */
public final class PushNotificationsBottomSheetDialogViewModel__Factory implements Factory<PushNotificationsBottomSheetDialogViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public PushNotificationsBottomSheetDialogViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The tracker manager is resolved before the event factory; if it cannot be provided, the
    // event factory is never requested.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.event.factory.SCEventFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    PushNotificationsBottomSheetDialogViewModel target = new PushNotificationsBottomSheetDialogViewModel(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the caller's scope lets a screen-level scope supply its own bindings of
    // either dependency.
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
