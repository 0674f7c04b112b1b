/*
 * Builds a SCSingleListingEventFactory for Toothpick by resolving six collaborators from the
 * requesting scope: the Application, an Adjust event-value provider, a serialized-events helper, a
 * listing tracking-params resolver, a deep-link tracking handler and a UrlConfig. All six lookups
 * run before the constructor, so a lookup that fails stops creation before any object is made.
 * Every annotation flag returns false, so each request yields a new, unshared instance.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory;

import android.app.Application;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import config.UrlConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleListingEventFactory__Factory implements Factory<SCSingleListingEventFactory> {

  @Override
  public SCSingleListingEventFactory createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so the lookups happen in the scope where
    // injection was requested, and Toothpick falls back to parent scopes from there.
    Scope targetScope = getTargetScope(scope);
    Application app = targetScope.getInstance(Application.class);
    AdjustEventValuesProvider adjustEventValuesProvider = targetScope.getInstance(AdjustEventValuesProvider.class);
    SCSerializedEventsHelper serializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    SCListingTrackingParamsResolver listingTrackingParamsResolver = targetScope.getInstance(SCListingTrackingParamsResolver.class);
    SCListingDeepLinkTrackingHandler listingDeepLinkTrackingHandler = targetScope.getInstance(SCListingDeepLinkTrackingHandler.class);
    UrlConfig urlConfig = targetScope.getInstance(UrlConfig.class);
    // Six positional arguments whose order must match the constructor; swapping two of the same
    // type would compile without error, but these six types are all distinct.
    return new SCSingleListingEventFactory(app, adjustEventValuesProvider, serializedEventsHelper, listingTrackingParamsResolver, listingDeepLinkTrackingHandler, urlConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means Toothpick does not cache the result, so two injections of the event factory
   * get two separate objects.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
