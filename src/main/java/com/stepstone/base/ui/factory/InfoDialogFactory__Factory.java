/*
 * Toothpick factory for InfoDialogFactory that calls the no-argument constructor and keeps the
 * asking scope. It reports no scope or singleton annotation, so each request gets a new dialog
 * factory.
 */
package com.stepstone.base.ui.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class InfoDialogFactory__Factory implements Factory<InfoDialogFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public InfoDialogFactory createInstance(Scope scope) {
    return new InfoDialogFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is kept as is; the instance is not bound to the root scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
