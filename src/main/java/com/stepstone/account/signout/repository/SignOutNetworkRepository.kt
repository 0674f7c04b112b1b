/*
 * Sends the logout request through a LogoutApi service and returns the API's Result. The injected
 * factory creates that service once, when the repository is built, and it is reused for every
 * call.
 */
package com.stepstone.account.signout.repository

import app.api.LogoutApi
import network.client.ApiServiceFactory
import javax.inject.Inject
import javax.inject.Named

class SignOutNetworkRepository @Inject constructor(
  @Named private val networkClient: ApiServiceFactory
) {

  private val signOutApi = networkClient.createService(LogoutApi::class)

  suspend fun signOut(): Result<Unit> =
    signOutApi.logout()

}
