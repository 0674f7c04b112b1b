/*
 * Toothpick factory that builds SCVerifyIfListingIsFavouriteState through its no-argument
 * constructor, then fills its @Inject field through the member injector held in memberInjector.
 * Every annotation query answers false and getTargetScope returns the scope it is given.
 * Dependencies therefore come from the requesting scope, and nothing marks the instance as a
 * singleton, releasable or scoped.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState.
 */
@SuppressWarnings("unchecked")
public final class SCVerifyIfListingIsFavouriteState__Factory implements Factory<SCVerifyIfListingIsFavouriteState> {
  private MemberInjector<SCVerifyIfListingIsFavouriteState> memberInjector = new SCVerifyIfListingIsFavouriteState__MemberInjector();

  @Override public SCVerifyIfListingIsFavouriteState createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    SCVerifyIfListingIsFavouriteState target = new SCVerifyIfListingIsFavouriteState();
    memberInjector.inject(target, toothpickParentScope);
    return target;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
