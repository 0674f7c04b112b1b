/*
 * Injects an SCBaseMultipartRequest's fields: first the inherited ones through
 * SCResponseJsonRequest's injector, which sets objectMapper, then fileRepository from the same
 * scope.
 */
package com.stepstone.base.network.generic;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseMultipartRequest__MemberInjector implements MemberInjector<SCBaseMultipartRequest> {
  private MemberInjector<com.stepstone.base.network.generic.SCResponseJsonRequest> superMemberInjector = new com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCBaseMultipartRequest target, Scope scope) {
    // Running the superclass injector first fills objectMapper; without it, only fileRepository
    // would be set.
    this.superMemberInjector.inject(target, scope);
    target.fileRepository = scope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
  }
}
