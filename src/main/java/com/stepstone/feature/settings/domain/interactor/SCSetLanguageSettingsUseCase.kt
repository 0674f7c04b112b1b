/*
 * Saves a chosen language code through the repository and, once that save completes, asks the
 * navigator to finish the flow. The thread executor, post-execution thread and rx factory are only
 * handed to the CompletableUseCase base class.
 */
package com.stepstone.feature.settings.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.ScreenNavigator
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.data.repository.LanguageRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSetLanguageSettingsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val languageRepository: LanguageRepository,
    private val sendBroadcastService: ScreenNavigator,
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null code yields an erroring Completable instead of a thrown exception, so the failure
     * reaches the subscriber. finishFlow runs only on successful completion, never on error.
     */
    override fun buildUseCaseCompletable(params: String?): Completable =
        params?.let { languageRepository.setLanguage(it).doOnComplete { sendBroadcastService.finishFlow() } }
            ?: Completable.error(IllegalArgumentException("params must be provided"))
}
