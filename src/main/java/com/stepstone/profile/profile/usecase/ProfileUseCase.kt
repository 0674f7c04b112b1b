/*
 * Produces the profile page URL with the Adobe tracking identity attached: it fetches the plain
 * URL from the networking repository and passes its URI through the web tracking provider.
 */
package com.stepstone.profile.profile.usecase

import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository
import weburl.ProfileUrl
import javax.inject.Inject

class ProfileUseCase @Inject constructor(
        private val networkRepository: ProfileNetworkingRepository,
        private val webTrackingProvider: AdobeCatalystWebTrackingProvider
) {

    suspend fun getProfileWebConfig(): ProfileUrl {
        val profileUrl = networkRepository.getProfileUrl()

        val trackedUri = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(profileUrl.uri)
        // copy keeps every other ProfileUrl field and replaces only the URI with the tracked one.
        return profileUrl.copy(
                uri = trackedUri
        )
    }
}
