/*
 * Builds the single SCSerializedEventsHelper in the root scope. It first constructs the helper
 * with the Application, then lets its member injector set the remaining fields from that same root
 * scope. The true scope and singleton flags make Toothpick reuse this one helper, which the event
 * member injectors then receive.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSerializedEventsHelper__Factory implements Factory<SCSerializedEventsHelper> {
  /**
   * Made once with this factory and reused on each createInstance call to fill the helper's
   * injected fields.
   */
  private MemberInjector<com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper> memberInjector = new com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCSerializedEventsHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSerializedEventsHelper target = new SCSerializedEventsHelper(param1);
    // Runs after the constructor, so injected fields are still unset while the constructor
    // executes. Using targetScope means they also come from the root scope.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
