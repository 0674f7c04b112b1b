/*
 * Toothpick factory that builds a new SCJobSavedEvent from nine scope lookups and then runs
 * SCJobSavedEvent__MemberInjector on it. No scope or singleton flags are set, so every request
 * creates a separate event in the caller's scope.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import app.tracking.SearchAndListingTrackingInfo;
import tracking2.TrackingSource;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSavedEvent__Factory implements Factory<SCJobSavedEvent> {
  private MemberInjector<SCJobSavedEvent> memberInjector = new SCJobSavedEvent__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCJobSavedEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // The four String arguments share one String.class lookup. The Long and Double arguments are
    // looked up by their boxed types, so each argument receives whatever the scope supplies for
    // its type.
    String positionOnSite = targetScope.getInstance(String.class);
    String positionOnPage = targetScope.getInstance(String.class);
    String listingCategory = targetScope.getInstance(String.class);
    Long timeFromNotification = targetScope.getInstance(Long.class);
    String countryCode = targetScope.getInstance(String.class);
    TrackingSource trackingSource = targetScope.getInstance(TrackingSource.class);
    SearchAndListingTrackingInfo trackingInfo = targetScope.getInstance(SearchAndListingTrackingInfo.class);
    Double margin = targetScope.getInstance(Double.class);
    // Arguments follow constructor order. positionOnSite, positionOnPage, listingCategory and
    // countryCode are all String, so swapping any of them would still compile.
    SCJobSavedEvent sCJobSavedEvent = new SCJobSavedEvent(application, positionOnSite, positionOnPage, listingCategory, timeFromNotification, countryCode, trackingSource, trackingInfo, margin);
    // Field injection follows construction and uses the same targetScope.
    memberInjector.inject(sCJobSavedEvent, targetScope);
    return sCJobSavedEvent;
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
