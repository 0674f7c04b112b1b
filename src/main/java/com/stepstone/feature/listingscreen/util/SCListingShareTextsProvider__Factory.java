/*
 * Builds an SCListingShareTextsProvider for Toothpick from the Application, the config repository,
 * the deferred deep-link helper and the brand settings. All four come from the root scope that
 * getTargetScope returns, and the scope and singleton flags let Toothpick hold one shared instance
 * there.
 */
package com.stepstone.feature.listingscreen.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingShareTextsProvider__Factory implements Factory<SCListingShareTextsProvider> {
  @Override
  public SCListingShareTextsProvider createInstance(Scope scope) {
    // Lookups run against the root scope, so each of the four types must be bound there; a binding
    // made only in a child scope is not seen.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    app.data.repository.ConfigRepository configRepository = targetScope.getInstance(app.data.repository.ConfigRepository.class);
    com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil deferredDeepLinkUtil = targetScope.getInstance(com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil.class);
    app.brand.BrandSettings brandSettings = targetScope.getInstance(app.brand.BrandSettings.class);
    return new SCListingShareTextsProvider(application, configRepository, deferredDeepLinkUtil, brandSettings);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
