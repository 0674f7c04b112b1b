/*
 * Fills the injectable fields of an SCAbstractOfferResultListItemsGenerator from a Toothpick
 * scope. inject looks up each dependency by its class in the scope it is given and assigns it
 * straight to the target's field. Those fields therefore have to be reachable from this package
 * rather than private. Every lookup goes to that one scope, so it must be able to supply all ten
 * types. The target is changed in place, and any earlier values are replaced.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import toothpick.MemberInjector;
import toothpick.Scope;

/** MemberInjector for {@link com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAbstractOfferResultListItemsGenerator}. */
@SuppressWarnings("ALL")
public final class SCAbstractOfferResultListItemsGenerator__MemberInjector implements MemberInjector<SCAbstractOfferResultListItemsGenerator> {

  /**
   * Fields are assigned in the order written. If a lookup throws, the fields after it stay as they
   * were.
   */
  @Override
  public void inject(SCAbstractOfferResultListItemsGenerator target, Scope scope) {
    // Each lookup uses the field's declared type as its key, so the cast always matches the type
    // asked for.
    target.resourcesRepository = (com.stepstone.base.core.common.data.SCResourcesRepository) scope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    target.jobApplicationStateDataProvider = (com.stepstone.base.util.SCJobApplicationStateDataProvider) scope.getInstance(com.stepstone.base.util.SCJobApplicationStateDataProvider.class);
    target.bannerProvider = (com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCBannerProvider) scope.getInstance(com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCBannerProvider.class);
    target.appStepperStateProvider = (com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider) scope.getInstance(com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider.class);
    target.featureResolver = (feature.FeatureResolver) scope.getInstance(feature.FeatureResolver.class);
    target.preferencesRepository = (com.stepstone.base.domain.repository.PreferencesRepository) scope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    target.attractorAreaProvider = (com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAttractorAreaProvider) scope.getInstance(com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAttractorAreaProvider.class);
    target.recommendationsLocalRepository = (app.data.repository.ApplyCompleteTracker) scope.getInstance(app.data.repository.ApplyCompleteTracker.class);
    target.listingMapper = (com.stepstone.base.data.mapper.SCListingMapper) scope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    target.sessionUtil = (com.stepstone.base.util.SCSessionUtil) scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
  }
}
