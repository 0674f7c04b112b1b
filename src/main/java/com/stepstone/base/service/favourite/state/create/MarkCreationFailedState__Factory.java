/*
 * Builds MarkCreationFailedState objects for Toothpick: it calls new, then lets the member
 * injector fill the fields from the scope passed in unchanged. Every annotation query returns
 * false, so nothing is cached and each call produces a separate state.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MarkCreationFailedState__Factory implements Factory<MarkCreationFailedState> {
  private MemberInjector<MarkCreationFailedState> memberInjector = new MarkCreationFailedState__MemberInjector();

  @Override
  public MarkCreationFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MarkCreationFailedState markCreationFailedState = new MarkCreationFailedState();
    // The four injected fields are set before the object is returned.
    memberInjector.inject(markCreationFailedState, targetScope);
    return markCreationFailedState;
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
