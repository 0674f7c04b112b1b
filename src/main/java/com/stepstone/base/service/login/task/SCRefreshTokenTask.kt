/*
 * Refreshes tokens as a Single chain of refresh, then validation, then persistence, with each step
 * supplied by the injected state factory.
 */
package com.stepstone.base.service.login.task

import app.contract.RefreshTokenResult
import app.di3.ScopeManager
import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRefreshTokenTask : LoginTask() {

    @Inject lateinit var refreshTokenStateFactory: SCRefreshTokenStateFactory

    override fun execute(): Single<RefreshTokenResult> {
        // This must run first, because the lateinit factory is read on the next line and would
        // throw if not yet injected.
        ScopeManager.injectIntoBaseScope(this)
        return Single.fromCallable(refreshTokenStateFactory.refreshToken())
            .flatMap(refreshTokenStateFactory.validateTokens())
            .map(refreshTokenStateFactory.persistOAuthTokensState())
    }
}
