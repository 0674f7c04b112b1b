/*
 * Exposes the ConfigProvider's token Single as a use case, with scheduling left to the
 * ThreadExecutor and PostExecutionThread passed to SingleUseCase.
 */
package com.stepstone.feature.goodco.domain.interactor

import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.feature.goodco.domain.model.TokenModel
import com.stepstone.feature.goodco.domain.repository.ConfigProvider
import io.reactivex.Single
import javax.inject.Inject

class SCGetGoodCoTokenUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                  postExecutionThread: PostExecutionThread,
                                                  rxFactory: SCRxFactory,
                                                  private val goodCoRepository: ConfigProvider)
  : SingleUseCase<TokenModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {
  /**
   * Returned unchanged, so a provider error reaches subscribers as is; params is not read.
   */
  override fun buildUseCaseSingle(params: Unit?): Single<TokenModel> = goodCoRepository.getToken()
}
