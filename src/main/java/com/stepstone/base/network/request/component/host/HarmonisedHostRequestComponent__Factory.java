/*
 * Supplies Toothpick with HarmonisedHostRequestComponent instances, each built around a
 * HostProvider taken from the root scope. The flag methods mark the factory as scoped and
 * singleton, so the component is tied to the root scope rather than to whichever child scope asks
 * for it.
 */
package com.stepstone.base.network.request.component.host;

import com.stepstone.base.util.HostProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies.
 */
public final class HarmonisedHostRequestComponent__Factory implements Factory<HarmonisedHostRequestComponent> {

	@Override
	public HarmonisedHostRequestComponent createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		HostProvider hostProvider = targetScope.getInstance(HostProvider.class);
		return new HarmonisedHostRequestComponent(hostProvider);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Any child scope resolves to the root here, so the HostProvider always comes from
		// application-wide bindings.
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
