/*
 * Creates a fresh SCWebViewFullyLoadedHandler with no constructor arguments. Every flag is false
 * and the target scope is the caller's own, so Toothpick builds a new handler for each injection
 * rather than sharing one.
 */
package com.stepstone.base.core.ui.webview.webclient;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebViewFullyLoadedHandler__Factory implements Factory<com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler createInstance(Scope scope) {
    // No dependencies are looked up, so neither the scope argument nor getTargetScope plays any
    // part in constructing the handler.
    com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler scWebViewFullyLoadedHandler = new com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler(
    );
    return scWebViewFullyLoadedHandler;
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
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
