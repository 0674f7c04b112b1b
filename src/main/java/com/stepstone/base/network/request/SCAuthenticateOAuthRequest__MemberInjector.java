/*
 * Toothpick member injector that fills the injectable fields of an SCAuthenticateOAuthRequest. It
 * delegates to the superclass injector first, then sets configRepository from the given scope.
 */
package com.stepstone.base.network.request;

import app.data.repository.ConfigRepository;
import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAuthenticateOAuthRequest__MemberInjector
    implements MemberInjector<SCAuthenticateOAuthRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector =
      new SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCAuthenticateOAuthRequest target, Scope scope) {
    // Superclass fields are filled first, so the whole hierarchy is populated before this class's
    // own field is set.
    this.superMemberInjector.inject(target, scope);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
