/*
 * Builds an SCDispatcherFactory for Toothpick by resolving an SCCommonOnScreenMessage from the
 * nearest FragmentScope parent and passing it to the constructor. It is marked as a scoped
 * singleton, so SCCommonBroadcastDispatcher__Factory, which asks for this type in the same scope,
 * shares one instance.
 */
package com.stepstone.base.common.activity.notification;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDispatcherFactory__Factory implements Factory<SCDispatcherFactory> {
  @Override
  public SCDispatcherFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // When that scope has no SCCommonOnScreenMessage yet, this lookup goes through
    // SCCommonOnScreenMessage__Factory.
    SCCommonOnScreenMessage objectSCCommonOnScreenMessage = targetScope.getInstance(com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage.class);
    return new SCDispatcherFactory(objectSCCommonOnScreenMessage);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
