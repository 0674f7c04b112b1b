/*
 * Supplies the SCComScoreReporter singleton for Toothpick, built from the Application and an
 * SCComScoreApiWrapper. The true scope and singleton flags, together with the redirect to the root
 * scope, make Toothpick create the reporter once in the root scope. The same instance then goes to
 * every later request, whichever child scope it comes from.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCComScoreReporter__Factory implements Factory<SCComScoreReporter> {
  @Override public SCComScoreReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCComScoreReporter scComScoreReporter = new SCComScoreReporter(targetScope.getInstance(Application.class),targetScope.getInstance(SCComScoreApiWrapper.class));
    return scComScoreReporter;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
