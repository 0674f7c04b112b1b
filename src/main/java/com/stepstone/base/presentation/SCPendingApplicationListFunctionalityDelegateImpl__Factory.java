/*
 * Supplies Toothpick with SCPendingApplicationListFunctionalityDelegateImpl instances, each built
 * from the ListingTracker that the requesting scope resolves. All five annotation flags are false
 * and the target scope is the caller's own, so the delegate is unscoped. The recommendations
 * delegate factory requests this class directly.
 */
package com.stepstone.base.presentation;

import app.data.repository.ListingTracker;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class SCPendingApplicationListFunctionalityDelegateImpl__Factory implements Factory<SCPendingApplicationListFunctionalityDelegateImpl> {

	@Override
	public SCPendingApplicationListFunctionalityDelegateImpl createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
		return new SCPendingApplicationListFunctionalityDelegateImpl(listingTracker);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Resolution starts at the caller's scope, not the root.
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
