/*
 * Injects an AlertCreateRequest's fields: objectMapper via SCResponseJsonRequest's injector, then
 * dateProvider, from the same scope.
 */
package com.stepstone.base.network.request;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AlertCreateRequest__MemberInjector implements MemberInjector<AlertCreateRequest> {
  private MemberInjector<com.stepstone.base.network.generic.SCResponseJsonRequest> superMemberInjector = new com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(AlertCreateRequest target, Scope scope) {
    // This call fills the inherited objectMapper, which this injector does not set itself.
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
  }
}
