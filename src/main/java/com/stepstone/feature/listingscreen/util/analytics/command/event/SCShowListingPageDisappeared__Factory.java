/*
 * Creates an SCShowListingPageDisappeared event, handing it the Application taken from the
 * requesting Toothpick scope. No flag is set, so each request builds a fresh event, and the
 * factory itself asks for no caching.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCShowListingPageDisappeared__Factory implements Factory<SCShowListingPageDisappeared> {
  @Override
  public SCShowListingPageDisappeared createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Application has to be bound in this scope or one of its ancestors, or the lookup cannot
    // be satisfied.
    Application application = scope.getInstance(Application.class);
    return new SCShowListingPageDisappeared(application);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
