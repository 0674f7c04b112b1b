/*
 * Creates a WebViewNotificationsRepositoryImpl with no dependencies. The root target scope and the
 * true scope and singleton flags make Toothpick keep a single instance in the root scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewNotificationsRepositoryImpl__Factory implements Factory<WebViewNotificationsRepositoryImpl> {
  @Override
  public WebViewNotificationsRepositoryImpl createInstance(Scope scope) {
    // No scope lookup is made, because the constructor takes no arguments.
    return new WebViewNotificationsRepositoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
