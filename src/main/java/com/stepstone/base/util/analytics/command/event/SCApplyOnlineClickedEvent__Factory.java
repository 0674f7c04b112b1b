/*
 * Toothpick factory that builds a new SCApplyOnlineClickedEvent from the Application, listing,
 * tracking info and entry point found in the caller's scope. It then hands the new object to
 * SCApplyOnlineClickedEvent__MemberInjector for field injection. Nothing is cached, so every
 * request yields a fresh event.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import app.listing2.ListingModel;
import app.tracking.SearchAndListingTrackingInfo;

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyOnlineClickedEvent__Factory implements Factory<SCApplyOnlineClickedEvent> {
  private MemberInjector<SCApplyOnlineClickedEvent> memberInjector = new SCApplyOnlineClickedEvent__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCApplyOnlineClickedEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // These three values are looked up by type only, so whatever the scope binds for each type is
    // what the event records.
    ListingModel listing = targetScope.getInstance(ListingModel.class);
    SearchAndListingTrackingInfo trackingInfo = targetScope.getInstance(SearchAndListingTrackingInfo.class);
    SCScreenEntryPoint entryPoint = targetScope.getInstance(SCScreenEntryPoint.class);
    SCApplyOnlineClickedEvent sCApplyOnlineClickedEvent = new SCApplyOnlineClickedEvent(application, listing, trackingInfo, entryPoint);
    // Field injection follows construction, so the injected fields are still unset inside the
    // constructor.
    memberInjector.inject(sCApplyOnlineClickedEvent, targetScope);
    return sCApplyOnlineClickedEvent;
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
