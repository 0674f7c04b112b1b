/*
 * Builds a new SCResultsPageDisappeared for each request, passing the Application resolved from
 * the caller's scope. The scope and singleton flags are false, so no instance is cached;
 * getTargetScope returns the caller's scope unchanged, and createInstance calls it before the
 * lookup.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResultsPageDisappeared__Factory implements Factory<SCResultsPageDisappeared> {
  @Override
  public SCResultsPageDisappeared createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCResultsPageDisappeared scResultsPageDisappeared = new SCResultsPageDisappeared(
    	application
    );
    return scResultsPageDisappeared;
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
