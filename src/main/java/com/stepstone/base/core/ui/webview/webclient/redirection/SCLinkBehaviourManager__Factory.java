/*
 * Provides Toothpick with a new SCLinkBehaviourManager built from its no-argument constructor.
 * Because nothing is marked singleton or scoped, each injection gets its own manager, and the
 * target scope is simply the caller's.
 */
package com.stepstone.base.core.ui.webview.webclient.redirection;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLinkBehaviourManager__Factory implements Factory<com.stepstone.base.core.ui.webview.webclient.redirection.SCLinkBehaviourManager> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.ui.webview.webclient.redirection.SCLinkBehaviourManager createInstance(Scope scope) {
    com.stepstone.base.core.ui.webview.webclient.redirection.SCLinkBehaviourManager scLinkBehaviourManager = new com.stepstone.base.core.ui.webview.webclient.redirection.SCLinkBehaviourManager(
    );
    return scLinkBehaviourManager;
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
    // Only Toothpick consults this; createInstance ignores the scope because the manager has no
    // dependencies.
    return scope;
  }
}
