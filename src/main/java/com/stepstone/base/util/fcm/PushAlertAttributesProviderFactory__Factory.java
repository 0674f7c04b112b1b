/*
 * Tells Toothpick how to build a PushAlertAttributesProviderFactory. createInstance resolves a
 * PushNotificationTitleProvider from the caller's scope and passes it to the constructor. All
 * flags are false, so each lookup produces a new factory, and its title provider comes from
 * whichever scope requested it.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class PushAlertAttributesProviderFactory__Factory implements Factory<PushAlertAttributesProviderFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public PushAlertAttributesProviderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If no PushNotificationTitleProvider can be resolved, the lookup fails before construction
    // and no factory is returned.
    com.stepstone.base.util.fcm.PushNotificationTitleProvider param1 = targetScope.getInstance(com.stepstone.base.util.fcm.PushNotificationTitleProvider.class);
    PushAlertAttributesProviderFactory target = new PushAlertAttributesProviderFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope lets a child scope supply its own title provider binding.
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
