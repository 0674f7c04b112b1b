/*
 * Supplies the SCMelvarelReporter singleton for Toothpick from the Application, a UrlConfig and an
 * SCMelvarelApiWrapper, all resolved in the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import config.UrlConfig;
import com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMelvarelReporter__Factory implements Factory<SCMelvarelReporter> {
  @Override public SCMelvarelReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMelvarelReporter scMelvarelReporter = new SCMelvarelReporter(targetScope.getInstance(Application.class),targetScope.getInstance(UrlConfig.class),targetScope.getInstance(SCMelvarelApiWrapper.class));
    return scMelvarelReporter;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Together with the singleton flag and the root-scope redirect below, this makes the first
   * request create the reporter and every later request reuse it.
   */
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
