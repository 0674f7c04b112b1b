/*
 * Toothpick factory that builds an SCReloadOffersFromDatabaseState with its no-argument
 * constructor and then fills its injected fields from the scope it was asked in. The annotation
 * flags all return false, so Toothpick treats the result as an ordinary unscoped binding rather
 * than a singleton or releasable one.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReloadOffersFromDatabaseState__Factory
    implements Factory<SCReloadOffersFromDatabaseState> {
  private MemberInjector<SCReloadOffersFromDatabaseState> memberInjector =
      new SCReloadOffersFromDatabaseState__MemberInjector();

  @Override
  public SCReloadOffersFromDatabaseState createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so dependencies resolve from there.
    Scope targetScope = getTargetScope(scope);
    SCReloadOffersFromDatabaseState instance = new SCReloadOffersFromDatabaseState();
    // Injection runs after construction, so the constructor cannot use the injected fields.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
