package com.stepstone.base.core.ui.utils.webview.webclient.redirection;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the link behaviour manager with its no-argument constructor. No flag is set, so every
 * request gets a separate manager with its own state.
 */
public final class SCLinkBehaviourManager__Factory implements Factory<SCLinkBehaviourManager> {
  @Override
  public SCLinkBehaviourManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCLinkBehaviourManager();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No dependency is looked up, so the returned scope only decides where Toothpick registers the
    // new instance.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
