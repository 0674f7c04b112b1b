/*
 * Toothpick factory that constructs EmailAlertListMapper with no arguments.
 */
package com.stepstone.feature.alerts.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertListMapper__Factory implements Factory<EmailAlertListMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailAlertListMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmailAlertListMapper target = new EmailAlertListMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope plus the singleton flag below means Toothpick keeps one mapper in the root
    // scope and hands it to every scope that asks.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True: the class has a scope annotation, which Toothpick resolves to the root scope returned
    // above.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
