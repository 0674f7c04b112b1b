/*
 * Fetches the authorization cookie header from its provider on the IO dispatcher, so the lookup
 * does not run on the caller's thread; a null result from the provider is passed through
 * unchanged.
 */
package com.stepstone.capability.network.api.authorization

import app.cookie.CookieHeader
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HarmonizedAuthorizationCookieHeaderStorage @Inject constructor(
    private val harmonizedAuthorizationCookieHeaderProvider: HarmonizedAuthorizationCookieHeaderProvider,
) {

    suspend fun getAuthorizationCookieHeader(): CookieHeader? {
        return withContext(Dispatchers.IO) {
            harmonizedAuthorizationCookieHeaderProvider.provideHeader()
        }
    }
}
