/*
 * Exposes the job title stream of the work preferences repository as an ObservableUseCase, passing
 * the thread executor, post-execution thread and Rx factory straight through to the base class.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import di.PostExecutionThread
import di.ThreadExecutor
import workpreferences.WorkPreferencesRepository
import toothpick.InjectConstructor
import app.function.ObservableUseCase
import jobpreferences.JobTracking

@InjectConstructor
class TrackJobTitlesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
) : ObservableUseCase<List<JobDetailsModel>, Unit>(threadExecutor, postExecutionThread, rxFactory), JobTracking {

    /**
     * params is never read, so null and Unit behave the same, and the repository's observable is
     * returned unchanged.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<JobDetailsModel>> {
        return workPreferencesRepository.observeJobTitles()
    }
}
