/*
 * Injects an ActiveEmailAlertCreateRequest's fields: objectMapper through SCResponseJsonRequest's
 * injector, then dateProvider, both from the given scope.
 */
package com.stepstone.base.network.request;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ActiveEmailAlertCreateRequest__MemberInjector implements MemberInjector<ActiveEmailAlertCreateRequest> {
  private MemberInjector<com.stepstone.base.network.generic.SCResponseJsonRequest> superMemberInjector = new com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(ActiveEmailAlertCreateRequest target, Scope scope) {
    // The superclass injector runs first so the inherited objectMapper is set; without it only
    // dateProvider would be filled.
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
  }
}
