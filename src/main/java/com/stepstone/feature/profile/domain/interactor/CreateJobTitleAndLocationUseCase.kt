/*
 * Adds the given job title and job location to the user's work preferences when they are missing,
 * chaining two RxJava Completables. For each value, the stored entries are read once, mapped to
 * their names and filtered with a not-contained predicate. Only when that check passes is the
 * create call made.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import app.account.JobAdDetailUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Completable
import app.listing2.WorkPreferencesUpdateModel
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import workpreferences.WorkPreferencesRepository

/**
 * Creates job title or job location only if current values don't exist in the list of these entities stored in the repository.
 * Uses job title, job location and job title type of the given model; the job title is only created for the "jobTitle" type.
 */
@InjectConstructor
class CreateJobTitleAndLocationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: WorkPreferencesRepository,
    private val sessionUtil: SCSessionUtil
) : CompletableUseCase<WorkPreferencesUpdateModel>(threadExecutor, postExecutionThread, rxFactory), JobAdDetailUseCase {

    /**
     * Null params fail right away instead of completing. A logged-out session completes without
     * reading or writing anything.
     */
    override fun buildUseCaseCompletable(params: WorkPreferencesUpdateModel?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            if (sessionUtil.isLoggedIn()) {
                // andThen starts the location step only after the title step completes, so an
                // error while handling the title also skips the location.
                createJobTitle(params.jobTitle, params.jobTitleType).andThen(createJobLocation(params.jobLocation))
            } else {
                Completable.complete()
            }

        }
    }

    private fun createJobTitle(jobTitle: String?, jobTitleType: String?): Completable =
        if (jobTitle.isNullOrBlank() || jobTitleType != "jobTitle") {
            Completable.complete()
        } else {
            // firstOrError takes only the first list the repository emits; an observable that
            // completes without emitting gives NoSuchElementException.
            workPreferencesRepository.observeJobTitles()
                .firstOrError()
                .map(JobTitlesMapper)
                .filter(NotInJobTitlesPredicate(jobTitle))
                .flatMapCompletable {
                    // The created entity's value is discarded; only success or failure matters
                    // here.
                    workPreferencesRepository.createJobTitle(jobTitle).ignoreElement()
                }
        }

    private fun createJobLocation(jobLocation: String?): Completable =
        if (jobLocation.isNullOrBlank()) {
            Completable.complete()
        } else {
            // Works like the title branch, without a type check: any non-blank location absent
            // from the stored names is created.
            workPreferencesRepository.observeJobLocations()
                .firstOrError()
                .map(JobLocationsMapper)
                .filter(NotInJobLocationsPredicate(jobLocation))
                .flatMapCompletable {
                    workPreferencesRepository.createJobLocation(jobLocation).ignoreElement()
                }
        }
}
