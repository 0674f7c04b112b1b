/*
 * Declares the Retrofit instance an API client exposes to callers.
 */
package co.solmetro.android.core.api.client

import retrofit2.Retrofit

interface IGCApiClient {

    val retrofit: Retrofit
}
