/*
 * Preloads screening questions for a server id, then fetches them, and reports one LoadingState
 * event. preloadQuestions starts the preload use case. On success, PreloadObserver starts the
 * fetch with the same server id, and QuestionsCheckObserver turns its result into Loaded or Error.
 * Every outcome reaches state only after RESULT_DELAY_MS, through a handler from
 * androidObjectsFactory. onCleared disposes both use cases.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.rx.SubscriberAdapter
import util.exhaustive
import app.util3.DataResult
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import toothpick.InjectConstructor
import io.reactivex.observers.DisposableSingleObserver
import screening.ScreeningQuestion

@InjectConstructor
internal class ApplyLoadingViewModel(
    private val preloadQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
    private val getQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) : ViewModel() {

    sealed class LoadingState {
        object Error : LoadingState()
        /**
         * questionsAvailable is true only when the fetched list has at least one question, so an
         * empty list gives Loaded(false).
         */
        class Loaded(val questionsAvailable: Boolean) : LoadingState()
    }

    val state = SingleEventLiveData<LoadingState>()

    fun preloadQuestions(serverId: String) {
        preloadQuestionsUseCase.execute(
            PreloadObserver(serverId),
            ScreeningQuestionsPreloadUseCase.Params(serverId = serverId)
        )
    }

    /**
     * Both use cases are disposed because the fetch is started from inside the preload callback,
     * so either one may be running when the model is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        preloadQuestionsUseCase.dispose()
        getQuestionsUseCase.dispose()
    }

    inner class QuestionsCheckObserver : SubscriberAdapter<DataResult<List<ScreeningQuestion>>>() {

        override fun onNext(callResult: DataResult<List<ScreeningQuestion>>) {
            // The result is held back by RESULT_DELAY_MS, so a reply arriving at time t reaches
            // state at t + 1000 ms.
            androidObjectsFactory.createMainHandler()
                .postDelayed({
                    when (callResult) {
                        is DataResult.Success -> {
                            state.value = LoadingState.Loaded(callResult.dataModel.isNotEmpty())
                        }
                        is DataResult.Loading -> {
                            state.value = LoadingState.Error
                        }
                    }.exhaustive
                }, RESULT_DELAY_MS)
        }

        override fun onError(e: Throwable) {
            androidObjectsFactory.createMainHandler()
                .postDelayed({ state.value = LoadingState.Error }, RESULT_DELAY_MS)
        }
    }

    inner class PreloadObserver(private val serverId: String) : DisposableSingleObserver<Boolean>() {
        /**
         * The Boolean from the preload is not read, so any successful preload moves on to fetching
         * the questions.
         */
        override fun onSuccess(t: Boolean) {
            getQuestionsUseCase.execute(
                QuestionsCheckObserver(),
                GetScreeningQuestionsUseCase.Params(serverId = serverId)
            )
        }

        /**
         * A failed preload never starts the fetch and ends in Error after the same delay.
         */
        override fun onError(e: Throwable) {
            androidObjectsFactory.createMainHandler()
                .postDelayed({ state.value = LoadingState.Error }, RESULT_DELAY_MS)
        }
    }

    companion object {
        private const val RESULT_DELAY_MS = 1000L
    }
}
