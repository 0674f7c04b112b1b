/*
 * Sets the six injected fields of SCRequestExecutor from a Toothpick scope, with one lookup per
 * field.
 */
package com.stepstone.base.network.manager;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;
import com.stepstone.base.util.volley.SCVolleyUtil;

import app.data.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SCRequestExecutor__MemberInjector implements MemberInjector<SCRequestExecutor> {
    @Override
    public void inject(SCRequestExecutor target, Scope scope) {
        target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
        target.retryPolicyFactory = scope.getInstance(SCRetryPolicyFactory.class);
        target.configRepository = scope.getInstance(ConfigRepository.class);
        target.authHeaderProvider = scope.getInstance(AuthHeaderProvider.class);
        target.basicOAuthMigrationHandler = scope.getInstance(SCBasicOAuthMigrationHandler.class);
    }
}
