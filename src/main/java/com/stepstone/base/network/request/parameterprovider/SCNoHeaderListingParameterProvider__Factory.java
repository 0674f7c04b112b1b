/*
 * Supplies Toothpick with SCNoHeaderListingParameterProvider instances whose only dependency is
 * the FeatureFlags binding of the root scope. The scope and singleton flags are true and the
 * releasable flags false, so the provider belongs to the root scope.
 */
package com.stepstone.base.network.request.parameterprovider;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class SCNoHeaderListingParameterProvider__Factory implements Factory<SCNoHeaderListingParameterProvider> {

	@Override
	public SCNoHeaderListingParameterProvider createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
		return new SCNoHeaderListingParameterProvider(featureFlags);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Redirects every lookup to the root, whatever scope made the request.
		return scope.getRootScope();
	}

	@Override
	public boolean hasReleasableAnnotation() {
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
	public boolean hasScopeAnnotation() {
		return true;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return true;
	}

}
