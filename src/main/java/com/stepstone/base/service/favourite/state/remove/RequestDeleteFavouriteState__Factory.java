/*
 * Toothpick factory for RequestDeleteFavouriteState. It creates the state and fills its injected
 * fields through RequestDeleteFavouriteState__MemberInjector, resolving in the scope it receives.
 * Every annotation check returns false, so the instance is neither cached nor released.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RequestDeleteFavouriteState__Factory implements Factory<RequestDeleteFavouriteState> {
  @Override
  public RequestDeleteFavouriteState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequestDeleteFavouriteState requestDeleteFavouriteState = new RequestDeleteFavouriteState();
    // The member injector runs before return, so the state comes back fully wired.
    memberInjector.inject(requestDeleteFavouriteState, targetScope);
    return requestDeleteFavouriteState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation, so the given scope is used as is.
    return scope;
  }

  /**
   * One injector instance is held per factory and reused on each call.
   */
  private MemberInjector<RequestDeleteFavouriteState> memberInjector = new RequestDeleteFavouriteState__MemberInjector();

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
