/*
 * Toothpick factory that builds SCTrackerConfigurator from FeatureFlags plus seven trackers
 * wrapped in Lazy handles. Only FeatureFlags is resolved right away. Each tracker is created by
 * the scope only when its Lazy is first read, so building the configurator does not build any
 * tracker. A new configurator is produced for each request in the caller's scope.
 */
package com.stepstone.base.util.analytics;

import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker;
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker;
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker;
import com.stepstone.base.core.tracking.tracker.SCSSATracker;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class SCTrackerConfigurator__Factory implements Factory<SCTrackerConfigurator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTrackerConfigurator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FeatureFlags is fetched eagerly, unlike the trackers below, so the scope must supply it at
    // construction time.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // getLazy returns a handle tied to targetScope. The first get() on it resolves the tracker
    // from that scope, and later get() calls return the same object.
    Lazy<SCCrashlyticsTracker> sCCrashlyticsTrackerLazy = targetScope.getLazy(SCCrashlyticsTracker.class);
    Lazy<AdobeAnalyticsTracker> adobeAnalyticsTrackerLazy = targetScope.getLazy(AdobeAnalyticsTracker.class);
    Lazy<SCAdjustTracker> sCAdjustTrackerLazy = targetScope.getLazy(SCAdjustTracker.class);
    Lazy<SCSSATracker> sCSSATrackerLazy = targetScope.getLazy(SCSSATracker.class);
    Lazy<SCFirebaseAnalyticsTracker> sCFirebaseAnalyticsTrackerLazy = targetScope.getLazy(SCFirebaseAnalyticsTracker.class);
    Lazy<FirebasePerformanceTracker> firebasePerformanceTrackerLazy = targetScope.getLazy(FirebasePerformanceTracker.class);
    Lazy<FacebookAnalyticsTracker> facebookAnalyticsTrackerLazy = targetScope.getLazy(FacebookAnalyticsTracker.class);
    // The seven Lazy handles are passed in constructor order. Each has its own type parameter, so
    // passing two of them in swapped positions would not compile.
    return new SCTrackerConfigurator(featureFlags, sCCrashlyticsTrackerLazy, adobeAnalyticsTrackerLazy, sCAdjustTrackerLazy, sCSSATrackerLazy, sCFirebaseAnalyticsTrackerLazy, firebasePerformanceTrackerLazy, facebookAnalyticsTrackerLazy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
