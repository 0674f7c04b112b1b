/*
 * Supplies CvVerificationStepsIntentFactoryImpl, which has no dependencies, and pins it to the
 * root scope. getTargetScope returns scope.getRootScope() and the scope and singleton flags are
 * true, so one instance is shared by every scope under that root instead of being rebuilt per
 * request.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CvVerificationStepsIntentFactoryImpl__Factory implements Factory<CvVerificationStepsIntentFactoryImpl> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public CvVerificationStepsIntentFactoryImpl createInstance(Scope scope) {
    return new CvVerificationStepsIntentFactoryImpl();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
