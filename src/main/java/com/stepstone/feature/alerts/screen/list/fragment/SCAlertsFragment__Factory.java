/*
 * Builds SCAlertsFragment instances for Toothpick by calling the no-argument constructor and then
 * filling its injected fields through SCAlertsFragment__MemberInjector. The caller's scope is used
 * unchanged, and every annotation query answers false, so each request yields a new instance that
 * no scope keeps.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertsFragment__Factory implements Factory<SCAlertsFragment> {

  private MemberInjector<SCAlertsFragment> memberInjector = new SCAlertsFragment__MemberInjector();

  @Override
  public SCAlertsFragment createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection uses exactly the scope that was passed in.
    Scope targetScope = getTargetScope(scope);
    SCAlertsFragment scAlertsFragment = new SCAlertsFragment();
    memberInjector.inject(scAlertsFragment, targetScope);
    return scAlertsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
}
