/*
 * Fills the reset package's SCRegisterDeviceIfNeededState with its SCPnsRegistrationRepository and
 * SCGoogleApiAvailability from the scope; each is a direct field write, so the state must not
 * touch them before inject has run.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(com.stepstone.base.util.fcm.SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
