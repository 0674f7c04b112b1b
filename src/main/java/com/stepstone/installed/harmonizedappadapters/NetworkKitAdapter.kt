/*
 * Implements LogoutDataSource with a logout that returns at once whatever journey point is passed.
 * It also implements HarmonizedTokenRefreshDelegate.
 */
package com.stepstone.installed.harmonizedappadapters

import app.auth4.HarmonizedTokenRefreshDelegate
import app.auth4.LogoutDataSource
import app.data.repository.UserRepository
import javax.inject.Inject

class NetworkKitAdapter @Inject constructor(
    private val userRepository: UserRepository
) : HarmonizedTokenRefreshDelegate, LogoutDataSource {

    override suspend fun logout(onLogoutJourneyPoint: String) {
        // Intentionally does nothing.
    }

}
