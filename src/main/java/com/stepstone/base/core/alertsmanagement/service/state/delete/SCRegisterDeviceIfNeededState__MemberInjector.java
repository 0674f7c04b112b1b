/*
 * Injects SCGoogleApiAvailability and SCPnsRegistrationRepository into the delete package's
 * SCRegisterDeviceIfNeededState, reading both from the scope given to inject rather than from a
 * fixed one.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.pnsRegistrationRepository = scope.getInstance(com.stepstone.base.util.fcm.SCPnsRegistrationRepository.class);
  }
}
