/*
 * Injects an SCBaseSearchRequest's fields: first objectMapper through SCResponseJsonRequest's
 * injector, then mpsParameterProvider, both from the scope passed in.
 */
package com.stepstone.base.network.generic;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseSearchRequest__MemberInjector implements MemberInjector<SCBaseSearchRequest> {
  private MemberInjector<com.stepstone.base.network.generic.SCResponseJsonRequest> superMemberInjector = new com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCBaseSearchRequest target, Scope scope) {
    // The superclass injector must run here because this injector sets only the subclass field;
    // skipping it would leave objectMapper unset.
    this.superMemberInjector.inject(target, scope);
    target.mpsParameterProvider = scope.getInstance(com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider.class);
  }
}
