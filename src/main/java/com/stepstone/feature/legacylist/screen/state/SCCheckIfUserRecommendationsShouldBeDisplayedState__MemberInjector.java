/*
 * Toothpick member injector for the recommendations check state. It assigns the feature resolver
 * and then the device configuration repository from the given scope.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfUserRecommendationsShouldBeDisplayedState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCCheckIfUserRecommendationsShouldBeDisplayedState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCCheckIfUserRecommendationsShouldBeDisplayedState target, Scope scope) {
    target.featureResolver = scope.getInstance(feature.FeatureResolver.class);
    // Both lookups go to the same scope, so each type must be bound there or in a parent scope.
    target.deviceConfigurationRepository = scope.getInstance(com.stepstone.base.data.repository.DeviceConfigurationRepository.class);
  }
}
