/*
 * Toothpick factory for SCEditAlertActivity. createInstance creates the activity with its
 * no-argument constructor and hands it to SCEditAlertActivity__MemberInjector for field injection
 * from the passed scope. The scope is used as given, and every annotation check returns false, so
 * each call returns a new, unscoped activity.
 */
package com.stepstone.feature.alerts.screen.edit;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditAlertActivity__Factory implements Factory<SCEditAlertActivity> {
  private MemberInjector<SCEditAlertActivity> memberInjector = new SCEditAlertActivity__MemberInjector();

  @Override public SCEditAlertActivity createInstance(Scope scope) {
    Scope toothpickparentscope = getTargetScope(scope);
    SCEditAlertActivity sCEditAlertActivity = new SCEditAlertActivity();
    memberInjector.inject(sCEditAlertActivity, toothpickparentscope);
    return sCEditAlertActivity;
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
