package com.stepstone.base.service.login.task

import com.stepstone.base.auth.event.AuthEvent
import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import com.stepstone.base.util.di.inject
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRefreshTokenTask : LoginTask() {

    @Inject lateinit var refreshTokenStateFactory: SCRefreshTokenStateFactory

    /**
     * Injection happens on every call before the factory is read, because the lateinit field would
     * throw if it were touched first.
     */
    override fun execute(): Single<AuthEvent> {
        inject()
        // The refresh runs when the Single is subscribed, not when execute is called; validation
        // and persisting are chained after it in that order.
        return Single.fromCallable(refreshTokenStateFactory.refreshToken())
            .a(refreshTokenStateFactory.validateTokens())
            .d(refreshTokenStateFactory.persistOAuthTokensState())
    }
}
