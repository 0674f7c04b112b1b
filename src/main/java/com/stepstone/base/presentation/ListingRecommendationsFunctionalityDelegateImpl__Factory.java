/*
 * Supplies Toothpick with ListingRecommendationsFunctionalityDelegateImpl instances, resolving
 * nine collaborators from the scope that asks for one and passing them positionally to the
 * constructor. Unlike the network-layer factories, it targets the requesting scope and reports no
 * scope, singleton or releasable flags. The delegate is therefore unscoped, and its dependencies
 * follow whatever bindings that scope can see.
 */
package com.stepstone.base.presentation;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.util.SCSessionUtil;

import app.data.repository.ListingTracker;
import app.data.repository.UserRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class ListingRecommendationsFunctionalityDelegateImpl__Factory implements Factory<ListingRecommendationsFunctionalityDelegateImpl> {

	@Override
	public ListingRecommendationsFunctionalityDelegateImpl createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCFetchListingRecommendationsUseCase fetchListingRecommendationsUseCase = targetScope.getInstance(SCFetchListingRecommendationsUseCase.class);
		FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
		SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
		// The OfferSavingActions binding is held under the name savedOffersRepository and handed
		// to the constructor in that position.
		OfferSavingActions savedOffersRepository = targetScope.getInstance(OfferSavingActions.class);
		// The concrete SCPendingApplicationListFunctionalityDelegateImpl class is requested, not
		// an interface; its own factory is also unscoped and targets the requesting scope.
		SCPendingApplicationListFunctionalityDelegateImpl pendingApplicationListFunctionalityDelegate = targetScope.getInstance(SCPendingApplicationListFunctionalityDelegateImpl.class);
		ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
		UserRepository userRepository = targetScope.getInstance(UserRepository.class);
		SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
		SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
		return new ListingRecommendationsFunctionalityDelegateImpl(fetchListingRecommendationsUseCase, featureFlags, getPersistedInfoForOffersUseCase, savedOffersRepository, pendingApplicationListFunctionalityDelegate, listingTracker, userRepository, resourcesRepository, sessionUtil);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Returning the given scope keeps resolution local, so bindings in that scope or its
		// parents supply all nine dependencies.
		return scope;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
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
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

}
