/*
 * Wraps JobsIdsCache's clear in a Completable use case with no parameters. The executors and rx
 * factory pass through to the CompletableUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.JobsIdsCache
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCReloadViewedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsIdsCache
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Completion and errors come straight from clear. Nothing is re-read afterwards, so observers
     * of observeOffers see only what the cache itself emits after clearing.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = viewedJobsRepository.clear()
}
