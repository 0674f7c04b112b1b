/*
 * Injects the scope's NetworkStatusSource instance into the state's appRatingService field; that
 * field is the only one this injector sets.
 */
package com.stepstone.base.common.initializer.state;

import app.contract.NetworkStatusSource;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCIncrementSessionCountState__MemberInjector implements MemberInjector<SCIncrementSessionCountState> {
  @Override
  public void inject(SCIncrementSessionCountState target, Scope scope) {
    target.appRatingService = scope.getInstance(NetworkStatusSource.class);
  }
}
