/*
 * Toothpick member injector that sets all six injected fields of SCUrlBuilder from the given scope
 * after construction. SCUrlBuilder's methods read these fields, so they stay null until this runs.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUrlBuilder__MemberInjector implements MemberInjector<SCUrlBuilder> {
  @Override
  public void inject(SCUrlBuilder target, Scope scope) {
    target.preferencesRepository = (scope.getInstance(PreferencesStorage.class));
    target.configRepository = (scope.getInstance(ConfigRepository.class));
    target.localeUtil = (scope.getInstance(SCLocaleUtil.class));
    target.userProvider = (scope.getInstance(SCUserProvider.class));
    target.base64EncoderDecoder = (scope.getInstance(SCBase64EncoderDecoder.class));
    target.adobeAnalyticsApiWrapper = (scope.getInstance(AdobeAnalyticsApiWrapper.class));
  }
}
