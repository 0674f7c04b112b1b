/*
 * Abstract base that stores a Retrofit instance, replaceable after construction.
 */
package co.solmetro.android.core.api.client.impl

import co.solmetro.android.core.api.client.IGCApiClient

import retrofit2.Retrofit

abstract class GCApiClient(override var retrofit: Retrofit) : IGCApiClient
