/*
 * Supplies UserDataSynchronisationWorker instances, handing each one the use cases and feature
 * flag resolver this factory receives through constructor injection. The worker needs these beyond
 * the context and parameters it is given.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import app.contract.FeatureFlags
import toothpick.InjectConstructor
import app.account.ChangeSaveStatusUseCase
import app.account.RefreshJobAdsUseCase
import app.worker.WorkerFactory

@InjectConstructor
class UserDataSynchronisationWorkerFactory(
  private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
  private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
  private val skillsSynchronisationUseCase: ChangeSaveStatusUseCase,
  private val workPreferencesSynchronizeUseCase: RefreshJobAdsUseCase,
  private val featureResolver: FeatureFlags
) : WorkerFactory {

  /**
   * Every call builds a new worker, while all the workers it creates share the same injected
   * dependencies. The argument order has to follow the worker's constructor.
   */
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
    return UserDataSynchronisationWorker(
      appContext,
      params,
      refreshOAuthTokensIfExpiredUseCase,
      refreshUserInfoUseCase,
      skillsSynchronisationUseCase,
      workPreferencesSynchronizeUseCase,
      featureResolver
    )
  }
}
