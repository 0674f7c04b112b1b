/*
 * Builds ConsolidatedCreateFavouriteInDatabaseState objects for Toothpick. createInstance calls
 * the no-argument constructor, then passes the new object and the target scope to the member
 * injector, which assigns its injected fields. The target scope is simply the scope given, and
 * every annotation query returns false, so each createInstance call yields a new, unscoped object.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsolidatedCreateFavouriteInDatabaseState__Factory implements Factory<ConsolidatedCreateFavouriteInDatabaseState> {
  private MemberInjector<ConsolidatedCreateFavouriteInDatabaseState> memberInjector = new ConsolidatedCreateFavouriteInDatabaseState__MemberInjector();

  @Override
  public ConsolidatedCreateFavouriteInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsolidatedCreateFavouriteInDatabaseState consolidatedCreateFavouriteInDatabaseState = new ConsolidatedCreateFavouriteInDatabaseState();
    // Fields are assigned only after the constructor returns, so nothing injected is available
    // during construction.
    memberInjector.inject(consolidatedCreateFavouriteInDatabaseState, targetScope);
    return consolidatedCreateFavouriteInDatabaseState;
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
