/*
 * Toothpick factory that builds AuthenticationFailureTrackingInfoAppender with its no-argument
 * constructor and resolves nothing from the scope. No scope or singleton annotation is reported,
 * so each lookup yields a new appender.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureTrackingInfoAppender__Factory implements Factory<AuthenticationFailureTrackingInfoAppender> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthenticationFailureTrackingInfoAppender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No member injection runs after construction here, so the appender's state comes only from
    // its constructor.
    AuthenticationFailureTrackingInfoAppender target = new AuthenticationFailureTrackingInfoAppender();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any scope works because no dependency is looked up.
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
