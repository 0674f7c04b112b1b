/*
 * Lets the Toothpick injector build an AuthCookieParser through its no-argument constructor. Every
 * annotation flag is false and getTargetScope hands back the requesting scope, so the parser is
 * unscoped: each lookup constructs a new instance and nothing is cached.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthCookieParser__Factory implements Factory<AuthCookieParser> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthCookieParser createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthCookieParser target = new AuthCookieParser();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
