/*
 * Runs a background user data sync whose path depends on a feature flag. With the consolidated
 * token flag on, it only refreshes user info. Otherwise it refreshes OAuth tokens if they have
 * expired, and only a successful refresh leads on to the user info refresh and two further use
 * cases.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import app.contract.FeatureFlags
import app.contract.RefreshTokenResult
import app.experiments.FeatureFlag
import app.account.ChangeSaveStatusUseCase
import app.account.RefreshJobAdsUseCase

class UserDataSynchronisationWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
  private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
  private val skillsSynchronisationUseCase: ChangeSaveStatusUseCase,
  private val workPreferencesSynchronizeUseCase: RefreshJobAdsUseCase,
  private val featureResolver: FeatureFlags
) : Worker(context, workerParameters) {

  override fun doWork(): Result {
    // May be null when the work input has no such key; it is passed on unchanged.
    val userJourneyPoint = inputData.getString("userJourneyPoint")
    if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)) {
      refreshUserInfoUseCase.executeWithAction(userJourneyPoint) {}
    } else {
      // Any emitted result other than RefreshTokenSuccess skips all three follow-up calls.
      refreshOAuthTokensIfExpiredUseCase.executeWithActions(RefreshOAuthTokensIfExpiredUseCase.Params(userJourneyPoint), onNextAction = {
        if (it is RefreshTokenResult.RefreshTokenSuccess) {
          refreshUserInfoUseCase.executeWithAction(userJourneyPoint) {}
          skillsSynchronisationUseCase.execute()
          workPreferencesSynchronizeUseCase.execute()
        }
      })
    }
    // Both branches end here, so the outcome of the refresh never changes the returned result.
    return Result.success()
  }
}
