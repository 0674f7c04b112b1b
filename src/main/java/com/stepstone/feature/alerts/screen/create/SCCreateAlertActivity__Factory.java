/*
 * Toothpick factory for SCCreateAlertActivity. createInstance builds the activity with its
 * no-argument constructor and passes it to the member injector, which fills the injected fields
 * from the given scope. getTargetScope returns the scope unchanged and every annotation query
 * returns false, so each call yields a new, unscoped instance.
 */
package com.stepstone.feature.alerts.screen.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertActivity__Factory implements Factory<SCCreateAlertActivity> {
  private MemberInjector<SCCreateAlertActivity> memberInjector = new SCCreateAlertActivity__MemberInjector();

  @Override public SCCreateAlertActivity createInstance(Scope scope) {
    Scope toothpickparentscope = getTargetScope(scope);
    SCCreateAlertActivity sCCreateAlertActivity = new SCCreateAlertActivity();
    memberInjector.inject(sCCreateAlertActivity, toothpickparentscope);
    return sCCreateAlertActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
