/*
 * Creates the single SCRelativeDateLabelProvider for the root scope in two steps: constructor
 * injection with the Application, then field injection through
 * SCRelativeDateLabelProvider__MemberInjector. Both steps resolve from the root scope, so the
 * dependencies come from there whichever scope made the request.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRelativeDateLabelProvider__Factory implements Factory<com.stepstone.base.util.SCRelativeDateLabelProvider> {
  private MemberInjector<com.stepstone.base.util.SCRelativeDateLabelProvider> memberInjector =
      new com.stepstone.base.util.SCRelativeDateLabelProvider__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the target scope is the root, every subscope shares the same instance.
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.util.SCRelativeDateLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application app = targetScope.getInstance(Application.class);
    com.stepstone.base.util.SCRelativeDateLabelProvider scRelativeDateLabelProvider = new com.stepstone.base.util.SCRelativeDateLabelProvider(
    	app
    );
    // This runs after the constructor, so dateProvider is not yet available inside it.
    memberInjector.inject(scRelativeDateLabelProvider, targetScope);
    return scRelativeDateLabelProvider;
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
