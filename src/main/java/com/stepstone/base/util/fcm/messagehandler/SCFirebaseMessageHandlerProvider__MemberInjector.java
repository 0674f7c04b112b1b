/*
 * Injects the IntercomRepository into a message handler provider by asking the given Toothpick
 * scope for the instance bound to that type.
 */
package com.stepstone.base.util.fcm.messagehandler;

import com.stepstone.base.domain.repository.IntercomRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFirebaseMessageHandlerProvider__MemberInjector implements MemberInjector<SCFirebaseMessageHandlerProvider> {
  @Override public void inject(SCFirebaseMessageHandlerProvider target, Scope scope) {
    target.intercomRepository = scope.getInstance(IntercomRepository.class);
  }
}
