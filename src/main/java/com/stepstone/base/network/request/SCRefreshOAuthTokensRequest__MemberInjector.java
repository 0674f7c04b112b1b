/*
 * Fills the injectable fields of an SCRefreshOAuthTokensRequest from a Toothpick scope: the
 * superclass injector runs first for the inherited SCResponseJsonRequest fields, then the
 * request's own session utility is set.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is used to inject members into instances of {@link SCRefreshOAuthTokensRequest}.
 */
public final class SCRefreshOAuthTokensRequest__MemberInjector implements MemberInjector<SCRefreshOAuthTokensRequest> {

	/**
	 * Created once per injector instance and reused for every inject call on it.
	 */
	private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

	@Override
	public void inject(SCRefreshOAuthTokensRequest target, Scope scope) {
		this.superMemberInjector.inject(target, scope);
		target.sessionUtil = scope.getInstance(SCSessionUtil.class);
	}
}
