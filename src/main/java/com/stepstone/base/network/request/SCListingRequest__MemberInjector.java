/*
 * Injects an SCListingRequest's fields: objectMapper through SCResponseJsonRequest's injector,
 * then listingParameterProvider, both from the given scope.
 */
package com.stepstone.base.network.request;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingRequest__MemberInjector implements MemberInjector<SCListingRequest> {
  private MemberInjector<com.stepstone.base.network.generic.SCResponseJsonRequest> superMemberInjector = new com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCListingRequest target, Scope scope) {
    // Running the superclass injector first sets objectMapper; this injector sets only the listing
    // parameter provider itself.
    this.superMemberInjector.inject(target, scope);
    target.listingParameterProvider = scope.getInstance(com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider.class);
  }
}
