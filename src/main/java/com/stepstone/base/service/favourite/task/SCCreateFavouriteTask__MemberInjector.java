/*
 * Toothpick member injector that sets SCCreateFavouriteTask's package-private featureResolver
 * field to the FeatureFlags instance resolved from the given scope.
 */
package com.stepstone.base.service.favourite.task;

import app.contract.FeatureFlags;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for com.stepstone.base.service.favourite.task.SCCreateFavouriteTask.
 */
@SuppressWarnings("unchecked")
public final class SCCreateFavouriteTask__MemberInjector implements MemberInjector<SCCreateFavouriteTask> {
  @Override public void inject(SCCreateFavouriteTask target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureFlags.class);
  }
}
