package com.stepstone.installed.harmonizedappadapters

import app.util.nullIfBlank
import auth.token.Token
import auth.token.TokenStore
import auth.token.TokenType
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import app.log.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reads auth tokens from the legacy [SCSessionUtil] and persists them to the new [TokenStore] under [TokenType.LEGACY_AUTHORIZATION] and [TokenType.LEGACY_REFRESH] entries
 * when no token of that type is stored yet.
 */
class NetworkKitTokenMigration @Inject internal constructor(
    private val sessionUtil: SCSessionUtil,
    private val tokenStorage: TokenStore
) {

    /**
     * A failure in either step is logged and swallowed, so the caller never sees an exception other
     * than cancellation, which is passed on. If
     * the access-token step throws, the refresh step is skipped for this run.
     */
    suspend fun execute() {
        try {
            migrateLegacyAuth()
            migrateLegacyRefresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e, "Token migration for the network kit has failed")
        }
    }

    private suspend fun migrateLegacyAuth() {
        val tokenType = TokenType.LEGACY_AUTHORIZATION
        // An existing stored token is kept. A legacy value is copied only when none is stored yet,
        // so repeated runs never overwrite it.
        tokenStorage.loadToken(tokenType) ?: run {
            // Blank or null legacy values are skipped, so no empty token is stored.
            sessionUtil.getAccessToken().nullIfBlank()?.let{
                // The third argument is 0 for every migrated token.
                tokenStorage.saveToken(Token(tokenType, it, 0))
            }
        }
    }

    private suspend fun migrateLegacyRefresh() {
        val tokenType = TokenType.LEGACY_REFRESH
        tokenStorage.loadToken(tokenType) ?: run {
            sessionUtil.getLegacyRefreshToken().nullIfBlank()?.let {
                tokenStorage.saveToken(Token(tokenType, it, 0))
            }
        }
    }
}
