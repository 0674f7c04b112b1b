/*
 * Creates SCApplyEventFactory from five values pulled from the requesting scope: the Application,
 * a listing tracking parameter resolver, a serialized events helper, an Adjust event values
 * provider and UrlConfig. Every annotation flag is false, so Toothpick does not cache the result
 * and each resolution builds a new event factory.
 */
package com.stepstone.feature.apply.util.analytics.command.event;

import android.app.Application;

import config.UrlConfig;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyEventFactory__Factory implements Factory<SCApplyEventFactory> {
  @Override
  public SCApplyEventFactory createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is requested from the given scope, which therefore needs an Application binding
    // somewhere in its parent chain.
    Application app = targetScope.getInstance(Application.class);
    SCListingTrackingParamsResolver scListingTrackingParamsResolver = targetScope.getInstance(SCListingTrackingParamsResolver.class);
    SCSerializedEventsHelper scSerializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    AdjustEventValuesProvider adjustEventValuesProvider = targetScope.getInstance(AdjustEventValuesProvider.class);
    UrlConfig urlConfig = targetScope.getInstance(UrlConfig.class);
    return new SCApplyEventFactory(
        app,
        scListingTrackingParamsResolver,
        scSerializedEventsHelper,
        adjustEventValuesProvider,
        urlConfig
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False here means the type carries no scope annotation, so getTargetScope's result only decides
   * where dependencies are resolved, not where an instance is kept.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
