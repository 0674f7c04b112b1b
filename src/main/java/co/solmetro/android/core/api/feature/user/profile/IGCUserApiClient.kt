package co.solmetro.android.core.api.feature.user.profile

import co.solmetro.android.core.api.client.IGCApiClient

/**
 * Retrofit 2 GCUserApi client.
 *
 * Used for making requests to the user service.
 *
 */

interface IGCUserApiClient
    : IGCApiClient
    , IGCUserApi
