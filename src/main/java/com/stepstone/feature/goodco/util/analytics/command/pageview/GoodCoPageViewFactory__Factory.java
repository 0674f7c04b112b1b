/*
 * Gives Toothpick a fresh GoodCoPageViewFactory, built from the Application, each time one is
 * requested; the scope and singleton flags are all false, so nothing is reused.
 */
package com.stepstone.feature.goodco.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class GoodCoPageViewFactory__Factory implements Factory<GoodCoPageViewFactory> {

  @Override
  public GoodCoPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution uses the requesting scope, so an Application binding must be visible from it or
    // its parents.
    Application application = targetScope.getInstance(Application.class);
    return new GoodCoPageViewFactory(application);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Together with the other false flags, this makes the container build a new factory on every
   * injection rather than one per scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
