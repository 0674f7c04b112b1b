package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSelriLiaIntentFactoryImpl__Factory implements Factory<SCSelriLiaIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSelriLiaIntentFactoryImpl createInstance(Scope scope) {
    return new SCSelriLiaIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
