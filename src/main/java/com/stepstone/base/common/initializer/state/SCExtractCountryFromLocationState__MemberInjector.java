/*
 * Sets the country-extraction state's locale helper, location repository and Android objects
 * factory from the scope. This must happen before the state reads them.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExtractCountryFromLocationState__MemberInjector implements MemberInjector<SCExtractCountryFromLocationState> {
  @Override
  public void inject(SCExtractCountryFromLocationState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.locationRepository = scope.getInstance(SCLocationRepository.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
