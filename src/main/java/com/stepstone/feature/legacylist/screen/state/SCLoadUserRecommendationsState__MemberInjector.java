/*
 * Toothpick member injector that fills the recommendations loading state's fetch-and-store use
 * case from the given scope, writing the field directly from this package.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserRecommendationsState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCLoadUserRecommendationsState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCLoadUserRecommendationsState target, Scope scope) {
    target.fetchAndStoreUserRecommendationsUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase.class);
  }
}
