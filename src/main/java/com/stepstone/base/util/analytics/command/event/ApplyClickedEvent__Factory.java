/*
 * Toothpick factory that builds a new ApplyClickedEvent from values in the requesting scope. It
 * then fills the event's injected fields using ApplyClickedEvent__MemberInjector. Construction
 * comes first and field injection second, so the constructor cannot rely on those fields.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import app.tracking.SearchAndListingTrackingInfo;

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplyClickedEvent__Factory implements Factory<ApplyClickedEvent> {
  /**
   * A single injector instance is kept per factory and reused for every event the factory builds.
   */
  private MemberInjector<ApplyClickedEvent> memberInjector = new ApplyClickedEvent__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ApplyClickedEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // All three String arguments go through the same String.class lookup, so each receives
    // whatever the scope supplies for String.
    String applyUrl = targetScope.getInstance(String.class);
    String screenName = targetScope.getInstance(String.class);
    String screenPosition = targetScope.getInstance(String.class);
    SearchAndListingTrackingInfo trackingInfo = targetScope.getInstance(SearchAndListingTrackingInfo.class);
    SCScreenEntryPoint entryPoint = targetScope.getInstance(SCScreenEntryPoint.class);
    ApplyClickedEvent applyClickedEvent = new ApplyClickedEvent(application, applyUrl, screenName, screenPosition, trackingInfo, entryPoint);
    // Injection runs against targetScope, the same scope the constructor arguments came from.
    memberInjector.inject(applyClickedEvent, targetScope);
    return applyClickedEvent;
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
