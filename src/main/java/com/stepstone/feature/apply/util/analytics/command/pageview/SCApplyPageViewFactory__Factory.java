/*
 * Toothpick uses this to build an SCApplyPageViewFactory on request. It first resolves the
 * application and three analytics helpers, then passes them to the constructor. With no scope or
 * singleton flag set, nothing is cached.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyPageViewFactory__Factory implements Factory<SCApplyPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplyPageViewFactory createInstance(Scope scope) {
    // getTargetScope returns the requesting scope unchanged, so all four dependencies come from
    // the scope that asked.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.AdjustEventValuesProvider param2 = targetScope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
    com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver param3 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
    com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper param4 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    SCApplyPageViewFactory target = new SCApplyPageViewFactory(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Because the class is not a singleton, each request builds a fresh factory and callers share
   * none of its state.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
