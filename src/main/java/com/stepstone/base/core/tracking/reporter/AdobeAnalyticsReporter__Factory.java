/*
 * Builds the AdobeAnalyticsReporter for Toothpick injection. createInstance first moves to the
 * root scope from getTargetScope. It then asks that scope for each of the nine constructor
 * arguments and passes them in the order the constructor declares them.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

public final class AdobeAnalyticsReporter__Factory implements Factory<AdobeAnalyticsReporter> {

  @Override public AdobeAnalyticsReporter createInstance(Scope s) {
    // Resolving from the root scope means every argument comes from root bindings, whatever scope
    // made the request.
    Scope scope = getTargetScope(s);
    android.app.Application a0 = scope.getInstance(android.app.Application.class);
    com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper a1 = scope.getInstance(com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper.class);
    config.UrlConfig a2 = scope.getInstance(config.UrlConfig.class);
    config.StringSource a3 = scope.getInstance(config.StringSource.class);
    settings.SettingsRepository a4 = scope.getInstance(settings.SettingsRepository.class);
    com.stepstone.base.core.common.os.LocationAvailability a5 = scope.getInstance(com.stepstone.base.core.common.os.LocationAvailability.class);
    com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments a6 = scope.getInstance(com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments.class);
    config.AdobeIdentifierRemovalConfigurationProvider a7 = scope.getInstance(config.AdobeIdentifierRemovalConfigurationProvider.class);
    com.adobe.marketing.mobile.services.ServiceProvider a8 = scope.getInstance(com.adobe.marketing.mobile.services.ServiceProvider.class);
    return new AdobeAnalyticsReporter(a0, a1, a2, a3, a4, a5, a6, a7, a8);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation returning true, this marks the reporter as one instance
    // kept in the root scope and shared by every later request.
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
