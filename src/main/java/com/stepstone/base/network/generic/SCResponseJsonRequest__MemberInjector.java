package com.stepstone.base.network.generic;

import com.fasterxml.jackson.databind.ObjectMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is used to inject members into instances of {@link SCResponseJsonRequest}.
 */
public final class SCResponseJsonRequest__MemberInjector implements MemberInjector<SCResponseJsonRequest> {

	@Override
	public void inject(SCResponseJsonRequest target, Scope scope) {
		target.objectMapper = scope.getInstance(ObjectMapper.class);
	}
}
