/*
 * A Toothpick factory for TealiumGlobalParamsAppender. It resolves five dependencies (the hash
 * generator, location availability, the Tealium configuration, the URL config and the tracking
 * session manager) and passes them to the constructor in that order. Unlike the configuration
 * factory, it is marked singleton and scoped, and it resolves from the root scope, so one appender
 * is shared across the app.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.common.cryptography.HashGenerator;
import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import config.UrlConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class TealiumGlobalParamsAppender__Factory implements Factory<TealiumGlobalParamsAppender> {
  @Override
  public TealiumGlobalParamsAppender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every lookup goes through the root scope, so only bindings visible there can satisfy them,
    // not ones added in child scopes.
    HashGenerator hashGenerator = targetScope.getInstance(HashGenerator.class);
    LocationAvailability locationAvailability = targetScope.getInstance(LocationAvailability.class);
    TealiumConfiguration tealiumConfiguration = targetScope.getInstance(TealiumConfiguration.class);
    UrlConfig trackingParamsProvider = targetScope.getInstance(UrlConfig.class);
    SCTrackingSessionManager trackingSessionManager = targetScope.getInstance(SCTrackingSessionManager.class);
    return new TealiumGlobalParamsAppender(hashGenerator, locationAvailability, tealiumConfiguration, trackingParamsProvider, trackingSessionManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope keeps the singleton the same no matter which child scope first asks for
    // it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
