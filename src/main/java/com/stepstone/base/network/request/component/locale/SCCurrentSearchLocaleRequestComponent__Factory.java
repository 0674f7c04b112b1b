/*
 * Supplies Toothpick with SCCurrentSearchLocaleRequestComponent instances, each constructed with
 * the PreferencesStorage bound in the root scope. The scope and singleton flags are true and the
 * releasable flags false, so the component lives in the root scope and is not marked for release.
 */
package com.stepstone.base.network.request.component.locale;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class SCCurrentSearchLocaleRequestComponent__Factory implements Factory<SCCurrentSearchLocaleRequestComponent> {

	@Override
	public SCCurrentSearchLocaleRequestComponent createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		PreferencesStorage preferencesRepository = targetScope.getInstance(PreferencesStorage.class);
		return new SCCurrentSearchLocaleRequestComponent(preferencesRepository);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Child scopes delegate to the root, so bindings made only in narrower scopes are not
		// consulted.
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
