/*
 * Sets the push registration repository and Google API availability helper of
 * SCRegisterDeviceIfNeededState, each looked up in the given scope.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    // The two assignments are independent, so their order does not change the result.
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
