/*
 * Builds profile repositories around an API service factory. The legacy repository also takes an
 * authorization request data provider.
 */
package profile.di

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
import com.stepstone.profile.details.repository.ProfileRepository

import javax.inject.Named

import network.client.ApiServiceFactory

object ProfileRepositoryProvider {

    fun provideLegacyProfileRepository(
        @Named
        networkClient: ApiServiceFactory,
        legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    ): LegacyProfileRepository {
        // Builds a new instance on every call, and this object keeps no state or cache.
        return LegacyProfileRepository(
            networkClient,
            legacyAuthorizationRequestDataProvider,
        )
    }

    fun provideProfileRepository(
        @Named
        networkClient: ApiServiceFactory,
    ): ProfileRepository {
        // This repository needs only the service factory and takes no authorization provider.
        return ProfileRepository(
            networkClient,
        )
    }
}
