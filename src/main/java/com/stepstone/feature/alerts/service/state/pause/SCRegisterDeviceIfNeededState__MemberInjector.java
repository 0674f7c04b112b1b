/*
 * Sets the two injected fields of the pause-flow SCRegisterDeviceIfNeededState, the push
 * registration repository and the Google API availability helper, by looking each up in the given
 * scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override 
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
