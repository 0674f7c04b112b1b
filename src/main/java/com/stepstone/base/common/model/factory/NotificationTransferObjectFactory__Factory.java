/*
 * Toothpick factory that builds a NotificationTransferObjectFactory from an alert value provider
 * and a recent-search alert filter mapper, both resolved from the target scope. Every flag is
 * false, so each request builds a new factory.
 */
package com.stepstone.base.common.model.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationTransferObjectFactory__Factory implements Factory<NotificationTransferObjectFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationTransferObjectFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies are looked up in the requesting scope, so that scope's bindings decide
    // which implementations are passed in.
    com.stepstone.base.util.SCAlertValueProvider param1 = targetScope.getInstance(com.stepstone.base.util.SCAlertValueProvider.class);
    com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class);
    NotificationTransferObjectFactory target = new NotificationTransferObjectFactory(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
