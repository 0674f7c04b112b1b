/*
 * Toothpick factory that assembles SCListingRecommendationsFunctionalityDelegateImpl from eight
 * dependencies, each fetched from the caller's scope and handed straight to the constructor. Two
 * of those dependencies are themselves functionality delegates, so building this one also resolves
 * them through whatever bindings the scope has for them. No annotation flag is set, so nothing is
 * cached and each call returns a new delegate.
 */
package com.stepstone.base.presentation;

import feature.FeatureResolver;
import app.data.repository.ListingTracker;
import app.data.repository.UserRepository;
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.screen.listing.fragment.recommendations.configuration.SCListingDetailsRecommendationConfigurationProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingRecommendationsFunctionalityDelegateImpl__Factory implements Factory<SCListingRecommendationsFunctionalityDelegateImpl> {
  @Override
  public SCListingRecommendationsFunctionalityDelegateImpl createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below runs against the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    SCFetchListingRecommendationsUseCase sCFetchListingRecommendationsUseCase = targetScope.getInstance(SCFetchListingRecommendationsUseCase.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCGetPersistedInfoForOffersUseCase sCGetPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    // The lookup is keyed by class, not by the variable name, so this resolves whatever the scope
    // binds to SavingOfferOnListFunctionalityDelegateImpl.
    SavingOfferOnListFunctionalityDelegateImpl sCSavingOfferOnListFunctionalityDelegateImpl = targetScope.getInstance(SavingOfferOnListFunctionalityDelegateImpl.class);
    SCPendingApplicationListFunctionalityDelegateImpl sCPendingApplicationListFunctionalityDelegateImpl = targetScope.getInstance(SCPendingApplicationListFunctionalityDelegateImpl.class);
    // The tracker is requested as ListingTracker. A different binding for that class in the scope
    // changes which implementation the delegate receives.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    SCListingDetailsRecommendationConfigurationProvider sCListingDetailsRecommendationConfigurationProvider = targetScope.getInstance(SCListingDetailsRecommendationConfigurationProvider.class);
    // All eight lookups have already run by this point, so a dependency the scope cannot supply
    // throws before the constructor is reached.
    SCListingRecommendationsFunctionalityDelegateImpl target = new SCListingRecommendationsFunctionalityDelegateImpl(sCFetchListingRecommendationsUseCase, featureResolver, sCGetPersistedInfoForOffersUseCase, sCSavingOfferOnListFunctionalityDelegateImpl, sCPendingApplicationListFunctionalityDelegateImpl, eventTrackingRepository, userRepository, sCListingDetailsRecommendationConfigurationProvider);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
