/*
 * Creates a ProfileApi service from the injected factory once, when the repository is constructed,
 * and keeps it privately.
 */
package com.stepstone.profile.details.repository

import network.client.ApiServiceFactory
import profileapi.ProfileApi
import javax.inject.Inject

class ProfileRepository @Inject constructor(networkClient: ApiServiceFactory) {
    private val profileApi = networkClient.createService(ProfileApi::class)
}
