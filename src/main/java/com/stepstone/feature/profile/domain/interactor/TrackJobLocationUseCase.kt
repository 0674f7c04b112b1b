/*
 * Streams the stored job locations as lists from the work-preferences repository, wrapped as an
 * ObservableUseCase that passes its executors and rx factory to the base.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import di.PostExecutionThread
import di.ThreadExecutor
import jobpreferences.JobTracking
import toothpick.InjectConstructor
import app.function.ObservableUseCase
import workpreferences.WorkPreferencesRepository

@InjectConstructor
class TrackJobLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository
) : ObservableUseCase<List<JobDetailsModel>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
), JobTracking {

    /**
     * The params value is ignored, so Unit or null both give the repository stream as it stands.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<JobDetailsModel>> {
        return workPreferencesRepository.observeJobLocations()
    }
}
