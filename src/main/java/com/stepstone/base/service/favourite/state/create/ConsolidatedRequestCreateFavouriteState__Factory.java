/*
 * Builds ConsolidatedRequestCreateFavouriteState objects for Toothpick by constructing one with
 * new and handing it, with the unchanged target scope, to its member injector. All five annotation
 * checks return false, so the factory keeps no instance and every createInstance call returns a
 * new state.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsolidatedRequestCreateFavouriteState__Factory implements Factory<ConsolidatedRequestCreateFavouriteState> {
  private MemberInjector<ConsolidatedRequestCreateFavouriteState> memberInjector = new ConsolidatedRequestCreateFavouriteState__MemberInjector();

  @Override
  public ConsolidatedRequestCreateFavouriteState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsolidatedRequestCreateFavouriteState consolidatedRequestCreateFavouriteState = new ConsolidatedRequestCreateFavouriteState();
    // The request manager, request factory and toast util are set here, before the object reaches
    // the caller.
    memberInjector.inject(consolidatedRequestCreateFavouriteState, targetScope);
    return consolidatedRequestCreateFavouriteState;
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
