/*
 * Supplies Toothpick with SCCurrentUiLocaleRequestComponent instances built from two root-scope
 * dependencies, PreferencesStorage and SCLocaleUtil. Like the search-locale factory, it reports a
 * scoped singleton with no releasable flags, so the root scope holds the component.
 */
package com.stepstone.base.network.request.component.locale;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class SCCurrentUiLocaleRequestComponent__Factory implements Factory<SCCurrentUiLocaleRequestComponent> {

	@Override
	public SCCurrentUiLocaleRequestComponent createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		PreferencesStorage preferencesRepository = targetScope.getInstance(PreferencesStorage.class);
		SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
		// Arguments are passed positionally, so preferences storage must stay first and the locale
		// utility second to match the constructor.
		return new SCCurrentUiLocaleRequestComponent(preferencesRepository, localeUtil);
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
