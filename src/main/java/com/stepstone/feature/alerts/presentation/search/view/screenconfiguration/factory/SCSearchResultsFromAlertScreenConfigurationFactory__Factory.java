/*
 * Creates SCSearchResultsFromAlertScreenConfigurationFactory instances for Toothpick. The instance
 * is built in the nearest parent scope marked with ActivityScope. Its two constructor arguments
 * are resolved from that scope.
 */
package com.stepstone.feature.alerts.presentation.search.view.screenconfiguration.factory;

import com.stepstone.base.presentation.searchresult.common.view.screenconfiguration.SCListingDetailsViewAccessor;
import com.stepstone.base.util.scope.ActivityScope;
import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResultsFromAlertScreenConfigurationFactory__Factory implements Factory<SCSearchResultsFromAlertScreenConfigurationFactory> {

  @Override
  public boolean hasScopeAnnotation() {
    // Reports the class as scope-annotated, which is why Toothpick asks getTargetScope where the
    // instance should live.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the parent tagged ActivityScope, so the factory's
    // lifetime follows the activity, not a narrower child scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCSearchResultsFromAlertScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies come from the activity scope, not the caller's scope, so bindings made only in
    // a narrower child scope are not visible here.
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    SCListingDetailsViewAccessor listingDetailsViewAccessor = targetScope.getInstance(SCListingDetailsViewAccessor.class);
    SCSearchResultsFromAlertScreenConfigurationFactory instance = new SCSearchResultsFromAlertScreenConfigurationFactory(deviceConfigurationRepository, listingDetailsViewAccessor);
    return instance;
  }
}
