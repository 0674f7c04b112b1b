/*
 * Adds personalised-search parameters to a request URL when the feature flag is on and the caller
 * has not opted out. The entry point picks one of two private writers. One identifies the user by
 * account id. The other uses the install id from preferences. Both also write the enabled marker,
 * so each call that passes the check adds the marker plus one identity parameter.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.UriBuilder
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import javax.inject.Inject
import javax.inject.Singleton
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository

@Singleton
class SCMPSParameterProvider @Inject constructor(
        private val featureResolver: FeatureFlags,
        private val sessionUtil: SCSessionUtil,
        private val userRepository: UserRepository,
        private val preferencesRepository: PreferencesStorage
) {

    private fun addUserHashParam(urlBuilder: UriBuilder) {
        urlBuilder.addParameter(PARAM_MPS_ENABLED, "true")
        urlBuilder.addParameter(PARAM_USER_HASH, preferencesRepository.getInstallId())
    }

    private fun addUserIdParam(urlBuilder: UriBuilder) {
        urlBuilder.addParameter(PARAM_MPS_ENABLED, "true")
        val userInfo = userRepository.getUser()
        urlBuilder.addParameter(PARAM_USER_ID, userInfo?.id)
    }

    fun addMpsParams(urlBuilder: UriBuilder, skipMps: Boolean) {
        // With the flag off or skipMps true, the builder is left untouched.
        if (featureResolver.isEnabled(FeatureFlag.MULTIDIMENSIONAL_PERSONALISED_SEARCH) && !skipMps) {
            // logged-in users with a known id are identified by id, everyone else by hash
            if (sessionUtil.isLoggedIn() && !userRepository.getUser()?.id.isNullOrEmpty()) {
                // The user is read again inside this writer rather than passed in from the check
                // above.
                addUserIdParam(urlBuilder)
            } else {
                // Reached for logged-out sessions and for logged-in ones whose user is missing or
                // has an empty id.
                addUserHashParam(urlBuilder)
            }
        }
    }

    private companion object {
        const val PARAM_MPS_ENABLED = "mpsEnabled"
        const val PARAM_USER_HASH = "userHashId"
        const val PARAM_USER_ID = "userId"
    }
}
