/*
 * Runs RefreshOAuthTokensIfExpiredUseCase from the app's base scope against a session whose tokens
 * and expiry times the test writes through SCSessionUtil, and takes the observable's first
 * emission. Besides the result, each case checks that the last-refresh timestamp in
 * PreferencesStorage stays 0. The use case's Params take a journey point name and a force flag.
 */
package com.stepstone.base.domain.interactor

import app.contract.RefreshTokenResult
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.di3.ScopeManager
import app.listing2.SCUserInfoModel
import app.session.LogoutRefreshException
import com.stepstone.base.util.SCSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders

/** Whether a stored OAuth session is refreshed, kept, or ends in a logout (harmonised auth, as shipped). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class RefreshOAuthTokensIfExpiredUseCaseTest {

    /**
     * These are getters, not stored values, so each use fetches from the base scope anew.
     */
    private val useCase get() = ScopeManager.getFromBaseScope(RefreshOAuthTokensIfExpiredUseCase::class.java)
    private val session get() = ScopeManager.getFromBaseScope(SCSessionUtil::class.java)
    private val preferences get() = ScopeManager.getFromBaseScope(PreferencesStorage::class.java)

    /**
     * blockingFirst waits for the first emission and rethrows the error the observable ends with,
     * which is how the next test sees an IllegalStateException.
     */
    private fun refresh(force: Boolean = false) =
        useCase.buildUseCaseObservable(RefreshOAuthTokensIfExpiredUseCase.Params("profile", force)).blockingFirst()

    private fun signIn() = ScopeManager.getFromBaseScope(UserRepository::class.java).saveUser(SCUserInfoModel())

    @Test
    fun noJourneyPointFailsAndNoUserNeedsNoRefresh() {
        // Params() with no arguments carries no journey point, and runCatching holds the thrown
        // exception for the check.
        val error = runCatching { useCase.buildUseCaseObservable(RefreshOAuthTokensIfExpiredUseCase.Params()).blockingFirst() }
        assertTrue(error.exceptionOrNull() is IllegalStateException)
        // No user has signed in yet, so even a forced call is expected to succeed while leaving
        // the timestamp at 0.
        assertEquals(RefreshTokenResult.RefreshTokenSuccess(), refresh(force = true))
        assertEquals(0L, preferences.getLastTokenRefreshTimestamp())
    }

    @Test
    fun aLiveTokenIsKeptUnlessForcedAndAnExpiredOneWithoutRefreshTokenLogsOut() {
        val now = System.currentTimeMillis()
        signIn()
        // The access token's time is 0 while the refresh token has ten minutes (600,000 ms) left.
        // A non-forced call then expects success and no recorded refresh.
        session.saveAuthorizationToken("access", 0L)
        session.saveRefreshToken("refresh", now + 600_000)
        assertEquals(RefreshTokenResult.RefreshTokenSuccess(), refresh())
        assertEquals(0L, preferences.getLastTokenRefreshTimestamp())

        // forced, and again once both tokens have expired: no legacy refresh token means a logout, not a request
        for (force in listOf(true, false)) {
            signIn()
            // Both tokens are set to expire one millisecond before now.
            session.saveAuthorizationToken("access", now - 1)
            session.saveRefreshToken("refresh", now - 1)
            val result = refresh(force)
            assertTrue("$result", (result as RefreshTokenResult.ErrorResult).error is LogoutRefreshException)
        }
        assertEquals(0L, preferences.getLastTokenRefreshTimestamp())
    }
}
