package com.stepstone.base.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a new bottom navigation items provider on each request, wiring the feature resolver and
 * every tab item source.
 */
@SuppressWarnings("all")
public final class SCBottomNavigationItemsProvider__Factory implements Factory<SCBottomNavigationItemsProvider> {
  @Override public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    // Target scope is the caller's own scope, so each dependency resolves from wherever the
    // request came from.
    Scope targetScope = this.getTargetScope(scope);
    com.stepstone.base.domain.service.FeatureResolver featureResolver = targetScope.getInstance(com.stepstone.base.domain.service.FeatureResolver.class);
    BottomNavigationSecondItem secondItem = targetScope.getInstance(BottomNavigationSecondItem.class);
    SettingsFragmentProvider settingsFragmentProvider = targetScope.getInstance(SettingsFragmentProvider.class);
    AlertsFragmentProvider alertsFragmentProvider = targetScope.getInstance(AlertsFragmentProvider.class);
    BottomNavigationFourthItem fourthItem = targetScope.getInstance(BottomNavigationFourthItem.class);
    BottomNavigationFifthItem fifthItem = targetScope.getInstance(BottomNavigationFifthItem.class);
    BottomNavigationSixthItem sixthItem = targetScope.getInstance(BottomNavigationSixthItem.class);
    // Argument order must match the provider's constructor; the item types differ, so a swap fails
    // to compile rather than misassigning.
    SCBottomNavigationItemsProvider sCBottomNavigationItemsProvider = new SCBottomNavigationItemsProvider(featureResolver, secondItem, settingsFragmentProvider, alertsFragmentProvider, fourthItem, fifthItem, sixthItem);
    return sCBottomNavigationItemsProvider;
  }

   @Override public boolean hasScopeAnnotation() {
    // All flags false: Toothpick neither caches nor shares instances, so every injection gets a
    // fresh provider.
    return false;
  }

   @Override public boolean hasSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

   @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

   @Override public boolean hasReleasableAnnotation() {
    return false;
  }

   @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
