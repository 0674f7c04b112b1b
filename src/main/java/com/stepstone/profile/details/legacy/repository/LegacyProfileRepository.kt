/*
 * Creates a LegacyProfileApi service from the injected factory once, when the repository is
 * constructed, and keeps it next to the legacy authorization data provider.
 */
package com.stepstone.profile.details.legacy.repository

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import legacyapi.LegacyProfileApi
import network.client.ApiServiceFactory
import javax.inject.Inject

class LegacyProfileRepository @Inject constructor(
        networkClient: ApiServiceFactory,
        private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider
) {
    private val legacyProfileApi = networkClient.createService(LegacyProfileApi::class)
}
