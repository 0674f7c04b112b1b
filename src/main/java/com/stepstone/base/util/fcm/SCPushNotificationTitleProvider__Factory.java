/*
 * Toothpick factory that constructs SCPushNotificationTitleProvider and then fills its injected
 * fields through the member injector, resolving them from the root scope. The scope and singleton
 * flags make Toothpick keep one cached instance in that root scope.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for: 'SCPushNotificationTitleProvider'
public final class SCPushNotificationTitleProvider__Factory implements Factory<SCPushNotificationTitleProvider> {
  private MemberInjector<SCPushNotificationTitleProvider> memberInjector;

  public SCPushNotificationTitleProvider__Factory() {
    // One injector is created for each factory and reused for every instance the factory builds.
    memberInjector = new com.stepstone.base.util.fcm.SCPushNotificationTitleProvider__MemberInjector();
  }

  @Override
  public SCPushNotificationTitleProvider createInstance(Scope scope) {

    com.stepstone.base.util.fcm.SCPushNotificationTitleProvider currentClass = new com.stepstone.base.util.fcm.SCPushNotificationTitleProvider();

    // Dependencies come from the root scope rather than the requesting scope, which is where the
    // provider itself is bound.
    Scope targetScope = getTargetScope(scope);
    memberInjector.inject(currentClass, targetScope);

    return currentClass;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
