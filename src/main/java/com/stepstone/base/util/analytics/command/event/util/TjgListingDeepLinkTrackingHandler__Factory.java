/*
 * Toothpick factory that builds a TjgListingDeepLinkTrackingHandler from the
 * AdobeAnalyticsReporter and FeatureFlags bound in the root scope. Its flags mark a singleton- and
 * scope-annotated class with no provider or releasable annotations, so the instance is held by the
 * root scope that getTargetScope returns.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.Scope;

public final class TjgListingDeepLinkTrackingHandler__Factory implements Factory<com.stepstone.base.util.analytics.command.event.util.TjgListingDeepLinkTrackingHandler> {
  @Override public com.stepstone.base.util.analytics.command.event.util.TjgListingDeepLinkTrackingHandler createInstance(Scope scope) {
    // Any scope passed in is replaced by its root, so bindings defined only in child scopes are
    // ignored when resolving these two dependencies.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter reporter = (com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter) targetScope.getInstance(com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.class);
    app.contract.FeatureFlags featureFlags = (app.contract.FeatureFlags) targetScope.getInstance(app.contract.FeatureFlags.class);
    return new com.stepstone.base.util.analytics.command.event.util.TjgListingDeepLinkTrackingHandler(reporter, featureFlags);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
