/*
 * Supplies the SCIVWReporter singleton for Toothpick from the Application and an SCIVWApiWrapper.
 * It follows the same pattern as the other reporter factories: the scope and singleton flags are
 * true, and getTargetScope redirects to the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIVWReporter__Factory implements Factory<SCIVWReporter> {
  @Override public SCIVWReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCIVWReporter scivwReporter = new SCIVWReporter(targetScope.getInstance(Application.class),targetScope.getInstance(SCIVWApiWrapper.class));
    return scivwReporter;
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
    // Both dependencies are therefore looked up from the root scope, where they must be
    // resolvable.
    return scope.getRootScope();
  }
}
