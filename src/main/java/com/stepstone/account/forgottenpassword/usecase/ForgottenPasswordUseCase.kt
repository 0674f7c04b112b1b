/*
 * Passes the reset flow through to callers. resetPassword returns the reset URI that the
 * repository builds locally, and trackResetRequested only flushes the analytics tracker.
 */
package com.stepstone.account.forgottenpassword.usecase

import analytics3.AnalyticsTracker
import com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository
import javax.inject.Inject

class ForgottenPasswordUseCase @Inject constructor(
  private val networkRepository: ForgottenPasswordNetworkRepository,
  private val trackingRepository: AnalyticsTracker
) {

  suspend fun resetPassword() = networkRepository.buildResetUri()

  fun trackResetRequested() {
    trackingRepository.flush()
  }

}
