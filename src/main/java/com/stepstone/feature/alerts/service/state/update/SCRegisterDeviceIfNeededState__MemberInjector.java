/*
 * Fills the two injected fields of SCRegisterDeviceIfNeededState from a Toothpick scope: the push
 * registration repository and the Google API availability helper.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    // Each field is assigned directly from a lookup by class, which requires the target's fields
    // to be visible in this package.
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
