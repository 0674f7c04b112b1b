/*
 * Toothpick member injector that sets five fields of SCStoreUserRecommendationsInDatabaseState
 * from a scope: the listing repository, the apply-complete tracker, both listing mappers and the
 * Rx transformers. Each lookup uses the class as the key. The tracker goes into the field named
 * for recommendations.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import app.data.repository.ListingRepository;
import app.data.repository.ApplyCompleteTracker;
import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStoreUserRecommendationsInDatabaseState__MemberInjector
    implements MemberInjector<SCStoreUserRecommendationsInDatabaseState> {
  @Override
  public void inject(SCStoreUserRecommendationsInDatabaseState target, Scope scope) {
    target.listingLocalRepository = scope.getInstance(ListingRepository.class);
    target.recommendationsLocalRepository = scope.getInstance(ApplyCompleteTracker.class);
    target.listingModelMapper = scope.getInstance(SCListingModelMapper.class);
    // The fully qualified name refers to the same class as the import.
    target.listingMapper = scope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    target.uiSchedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}
