/*
 * Supplies Toothpick with SCMPSParameterProvider instances, resolving feature flags, session
 * utility, user repository and preferences storage from the root scope and passing them to the
 * constructor. True scope and singleton flags tie the provider to the root scope, so it does not
 * pick up bindings from narrower scopes.
 */
package com.stepstone.base.network.request.parameterprovider;

import com.stepstone.base.util.SCSessionUtil;

import app.data.repository.PreferencesStorage;
import app.data.repository.UserRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class SCMPSParameterProvider__Factory implements Factory<SCMPSParameterProvider> {

	@Override
	public SCMPSParameterProvider createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
		SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
		UserRepository userRepository = targetScope.getInstance(UserRepository.class);
		PreferencesStorage preferencesRepository = targetScope.getInstance(PreferencesStorage.class);
		// Argument order follows the constructor's parameters; swapping two entries of the same
		// type would slip past the compiler, but here all four types differ.
		return new SCMPSParameterProvider(featureFlags, sessionUtil, userRepository, preferencesRepository);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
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
