/*
 * Triggers sign-out through the repository and drops its Result, so callers get no success or
 * failure signal.
 */
package com.stepstone.account.signout.usecase

import com.stepstone.account.signout.repository.SignOutNetworkRepository
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
  private val networkRepository: SignOutNetworkRepository
) {

  suspend fun signOut() {
    networkRepository.signOut()
  }

}
