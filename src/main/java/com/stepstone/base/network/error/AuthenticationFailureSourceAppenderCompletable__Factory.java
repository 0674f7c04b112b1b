/*
 * Toothpick factory that creates AuthenticationFailureSourceAppenderCompletable around an
 * AuthenticationFailureTrackingInfoAppender looked up in the requesting scope. No scope or
 * singleton annotation is reported, so each lookup builds a fresh wrapper.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureSourceAppenderCompletable__Factory implements Factory<AuthenticationFailureSourceAppenderCompletable> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthenticationFailureSourceAppenderCompletable createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The appender's own factory is unscoped too, so unless the scope binds it otherwise, each
    // wrapper gets its own new appender.
    com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender param1 = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender.class);
    AuthenticationFailureSourceAppenderCompletable target = new AuthenticationFailureSourceAppenderCompletable(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks answer false, which is why getTargetScope can simply hand back the
   * caller's scope.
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
