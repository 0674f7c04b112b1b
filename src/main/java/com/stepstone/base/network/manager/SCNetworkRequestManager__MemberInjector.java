/*
 * Fills the seven @Inject fields of SCNetworkRequestManager from a Toothpick scope, with one
 * getInstance lookup per field.
 */
package com.stepstone.base.network.manager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SCNetworkRequestManager__MemberInjector implements MemberInjector<com.stepstone.base.network.manager.SCNetworkRequestManager> {
    @Override
    public void inject(com.stepstone.base.network.manager.SCNetworkRequestManager target, Scope scope) {
        target.urlBuilder = scope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
        target.sessionUtil = scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
        target.requestExecutor = scope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
        target.refreshOAuthTokensHandler = scope.getInstance(com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler.class);
        target.networkRequestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
        target.requestExecutorProvider = scope.getInstance(com.stepstone.base.network.manager.SCRequestExecutorProvider.class);
        target.featureResolver = scope.getInstance(app.contract.FeatureFlags.class);
    }
}
