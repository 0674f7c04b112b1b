/*
 * Creates SplashEventTrackingRepositoryImpl from the tracker manager and the splash event factory,
 * as a new object for each injection.
 */
package com.stepstone.feature.splash.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashEventTrackingRepositoryImpl__Factory implements Factory<SplashEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SplashEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory param2 = targetScope.getInstance(com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory.class);
    SplashEventTrackingRepositoryImpl target = new SplashEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the skills tracking repositories, which are placed in the root scope, this one is
    // resolved from the requesting scope and left there.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False scope and singleton flags mean Toothpick keeps no instance, so each injection builds a
    // fresh one.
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
