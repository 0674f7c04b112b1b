/*
 * Toothpick member injector that sets the delegate's objectMapper field from the given scope; the
 * field must be reachable from this package for the assignment to compile.
 */
package com.stepstone.base.network.error;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCErrorBodyResponseDelegate__MemberInjector implements MemberInjector<SCErrorBodyResponseDelegate> {
  @Override
  public void inject(SCErrorBodyResponseDelegate target, Scope scope) {
    target.objectMapper = scope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);
  }
}
