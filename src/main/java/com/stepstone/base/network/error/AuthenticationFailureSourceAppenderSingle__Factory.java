/*
 * Toothpick factory that creates AuthenticationFailureSourceAppenderSingle around an
 * AuthenticationFailureTrackingInfoAppender looked up in the requesting scope. No scope or
 * singleton annotation is reported, so each lookup builds a new instance.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureSourceAppenderSingle__Factory implements Factory<AuthenticationFailureSourceAppenderSingle> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthenticationFailureSourceAppenderSingle createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The appender's factory is also unscoped, so unless the scope binds it otherwise, each Single
    // wrapper receives a separate appender.
    com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender param1 = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender.class);
    AuthenticationFailureSourceAppenderSingle target = new AuthenticationFailureSourceAppenderSingle(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks answer false, matching getTargetScope returning the caller's scope.
   */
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
