/*
 * Builds an AlertDisplayableLabelProvider for Toothpick from three objects fetched from the
 * requesting scope: the resources repository, the locale util and the badge counter provider.
 * createInstance first resolves the target scope, which getTargetScope returns unchanged. It then
 * passes the three instances to the constructor in that order.
 */
package com.stepstone.feature.alerts.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertDisplayableLabelProvider__Factory implements Factory<AlertDisplayableLabelProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertDisplayableLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.base.util.SCLocaleUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    // The arguments must keep the constructor's parameter order.
    com.stepstone.base.util.badge.SCBadgeCounterProvider param3 = targetScope.getInstance(com.stepstone.base.util.badge.SCBadgeCounterProvider.class);
    AlertDisplayableLabelProvider target = new AlertDisplayableLabelProvider(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every flag is false, so the factory asks Toothpick for no scoping, caching or release
    // handling of the provider.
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
