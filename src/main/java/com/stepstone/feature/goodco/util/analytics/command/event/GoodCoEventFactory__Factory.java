/*
 * Creates a new GoodCoEventFactory from the Application on each request; with every flag false,
 * the instance is neither cached nor tied to a particular scope.
 */
package com.stepstone.feature.goodco.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class GoodCoEventFactory__Factory implements Factory<GoodCoEventFactory> {

  @Override
  public GoodCoEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up in the requesting scope itself, since getTargetScope returns it
    // unchanged.
    Application application = targetScope.getInstance(Application.class);
    return new GoodCoEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means no parent-scope search happens, and the instance lives
    // wherever it was requested.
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
