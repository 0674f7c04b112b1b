/*
 * Toothpick factory that builds a fresh SCNotificationTransferObjectFactory for each request. Its
 * constructor receives the alert value provider and then the recent-search alert filter mapper,
 * both resolved from the requesting scope.
 */
package com.stepstone.base.common.model.factory;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.util.SCAlertValueProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCNotificationTransferObjectFactory__Factory implements Factory<SCNotificationTransferObjectFactory> {

  @Override
  @SuppressWarnings("unchecked")
  public SCNotificationTransferObjectFactory createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies come from whichever
    // scope asked for the instance or one of that scope's ancestors.
    scope = getTargetScope(scope);
    SCNotificationTransferObjectFactory instance = new SCNotificationTransferObjectFactory(scope.getInstance(SCAlertValueProvider.class), scope.getInstance(SCRecentSearchAlertFilterMapper.class));
    return instance;
  }

  /**
   * Every annotation flag in this factory returns false, so the instance is neither scoped nor
   * kept as a singleton.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
