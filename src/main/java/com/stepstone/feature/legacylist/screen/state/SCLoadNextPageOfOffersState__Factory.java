/*
 * Toothpick factory that builds a new next-page state on each request and fills its members
 * through the matching member injector. Every annotation flag is false, so instances are neither
 * singletons nor releasable and are not bound to a scope.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersState__Factory implements Factory<com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState> {
  /**
   * One member injector is created per factory and reused for each instance it builds.
   */
  private MemberInjector<com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState> memberInjector = new com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so dependencies are resolved from the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState instance = new com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState();
    // Members are injected before the instance is returned.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
