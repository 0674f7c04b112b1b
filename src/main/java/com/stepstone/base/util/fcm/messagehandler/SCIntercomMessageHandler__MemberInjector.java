/*
 * Sets the Intercom message handler's intercomRepository field to whatever instance the given
 * Toothpick scope supplies for IntercomRepository.
 */
package com.stepstone.base.util.fcm.messagehandler;

import com.stepstone.base.domain.repository.IntercomRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCIntercomMessageHandler__MemberInjector implements MemberInjector<SCIntercomMessageHandler> {
  @Override public void inject(SCIntercomMessageHandler target, Scope scope) {
    target.intercomRepository = scope.getInstance(IntercomRepository.class);
  }
}
