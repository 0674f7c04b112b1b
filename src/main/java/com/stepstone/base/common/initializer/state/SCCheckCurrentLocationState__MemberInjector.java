/*
 * Sets the location-check state's application, permission checker, location wrapper and Google API
 * availability fields from the scope. It must run before the state reads any of them.
 */
package com.stepstone.base.common.initializer.state;

import android.app.Application;

import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.util.SCLocationApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckCurrentLocationState__MemberInjector implements MemberInjector<SCCheckCurrentLocationState> {
  @Override
  public void inject(SCCheckCurrentLocationState target, Scope scope) {
    // The fields are assigned directly, so the state must keep them non-private.
    target.application = scope.getInstance(Application.class);
    target.permissionChecker = scope.getInstance(SCPermissionChecker.class);
    target.locationApiWrapper = scope.getInstance(SCLocationApiWrapper.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
