/*
 * Creates a new SCCareerCoachIntentFactoryImpl on each request through its parameterless
 * constructor; no bindings are read.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCareerCoachIntentFactoryImpl__Factory implements Factory<SCCareerCoachIntentFactoryImpl> {
  @Override
  public SCCareerCoachIntentFactoryImpl createInstance(Scope scope) {
    return new SCCareerCoachIntentFactoryImpl();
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
    // False scope and singleton flags keep instances uncached, unlike the root-scoped factories in
    // this package.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
