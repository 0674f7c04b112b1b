/*
 * Creates a WebViewEventFactory whose only dependency is the Application taken from the root
 * scope. The scope and singleton flags are true, so Toothpick holds one instance at the root.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class WebViewEventFactory__Factory implements Factory<WebViewEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public WebViewEventFactory createInstance(Scope scope) {
    // The root scope is used whichever scope the request came from. An Application bound only in a
    // child scope would not be found here.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new WebViewEventFactory(application);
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
