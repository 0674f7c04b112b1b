/*
 * Builds the app-wide SCIntentResolverUtil in two stages against the root scope. The Application
 * goes to the constructor, which reads the PackageManager from it at once; the member injector
 * then assigns androidObjectsFactory. The true scope and singleton flags keep that one instance at
 * the root.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCIntentResolverUtil__Factory implements Factory<SCIntentResolverUtil> {
  private MemberInjector<com.stepstone.base.util.SCIntentResolverUtil> memberInjector = new com.stepstone.base.util.SCIntentResolverUtil__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCIntentResolverUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCIntentResolverUtil target = new SCIntentResolverUtil(param1);
    // Runs after the constructor, so androidObjectsFactory is still null inside the constructor
    // body.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
