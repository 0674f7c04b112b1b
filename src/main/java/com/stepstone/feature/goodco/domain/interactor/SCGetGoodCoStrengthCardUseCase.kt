/*
 * Fetches the strength card from the ConfigProvider as a Single and normalizes its URL through
 * SCUriUtil before the model reaches subscribers. Threading comes from the ThreadExecutor and
 * PostExecutionThread passed to SingleUseCase.
 */
package com.stepstone.feature.goodco.domain.interactor

import app.function.SingleUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.domain.repository.ConfigProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Unit as the parameter type means params is never read and may be null.
 */
class SCGetGoodCoStrengthCardUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                         postExecutionThread: PostExecutionThread,
                                                         rxFactory: SCRxFactory,
                                                         private val goodCoRepository: ConfigProvider,
                                                         private val uriUtil: SCUriUtil)
  : SingleUseCase<StrengthCardModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {
  // updates the strength card url in place when the card is emitted
  override fun buildUseCaseSingle(params: Unit?): Single<StrengthCardModel>
    = goodCoRepository.getStrengthCard().doOnSuccess {
      // doOnSuccess runs before downstream subscribers receive the item, so they see the
      // normalized URL. The model's field must stay mutable for this. If the repository's Single
      // errors, this step is skipped.
      it.strengthCardUrl = uriUtil.normalizeUrl(it.strengthCardUrl)
  }
}
