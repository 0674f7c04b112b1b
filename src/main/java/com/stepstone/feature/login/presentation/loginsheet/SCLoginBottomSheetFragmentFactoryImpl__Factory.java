/*
 * Tells the Toothpick injector how to build SCLoginBottomSheetFragmentFactoryImpl. It calls the
 * no-argument constructor and reports every scope and singleton flag as false, so the injector
 * keeps no instance and builds a fresh object on each request.
 */
package com.stepstone.feature.login.presentation.loginsheet;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCLoginBottomSheetFragmentFactoryImpl__Factory implements Factory<com.stepstone.feature.login.presentation.loginsheet.SCLoginBottomSheetFragmentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginsheet.SCLoginBottomSheetFragmentFactoryImpl createInstance(Scope scope) {
    // Nothing is read from the scope, so this type can be injected without any bindings having
    // been set up first.
    return new com.stepstone.feature.login.presentation.loginsheet.SCLoginBottomSheetFragmentFactoryImpl() ;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
