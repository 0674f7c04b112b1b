/*
 * Saves an interview against its application record, stamped with the current time. The interview
 * and the apply status travel together in a params object. The params' equality delegates to
 * Interview and ApplyStatus equality, so it is only as strict as those models define it.
 */
package com.stepstone.feature.appstepper.domain.interactor

import com.stepstone.base.core.common.os.SCDateProvider
import app.function.CompletableUseCase
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Interview
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository

import io.reactivex.Completable

import javax.inject.Inject

class SCPersistInterviewUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository,
    private val dateProvider: SCDateProvider
) : CompletableUseCase<SCPersistInterviewUseCase.PersistInterviewParams>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    /**
     * params?.let gives null when params is null, and the elvis operator turns that into an error
     * Completable, so a missing argument surfaces through onError. The time is read when the
     * Completable is built.
     */
    override fun buildUseCaseCompletable(params: PersistInterviewParams?): Completable =
        params?.let { requireParams ->
            applyStatusRepository.persistInterview(
                requireParams.getInterview(),
                requireParams.getApplyStatus(),
                dateProvider.now())
        } ?: Completable.error(IllegalArgumentException("Params are missing!"))

    class PersistInterviewParams(
        private val interview: Interview,
        private val applyStatusModel: ApplyStatus
    ) {

        fun getInterview(): Interview = interview

        fun getApplyStatus(): ApplyStatus = applyStatusModel

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersistInterviewParams) return false
            return interview == other.interview && applyStatusModel == other.applyStatusModel
        }

        override fun toString(): String = "Params(interview=$interview, applyStatusModel=$applyStatusModel)"

        // Combines the two models' hash codes with the 31 multiplier, which keeps hashCode
        // consistent with equals. If either model hashes by mutable fields, changing them after
        // the params are used as a map key loses the entry.
        override fun hashCode(): Int {
            var result = interview.hashCode()
            result = 31 * result + applyStatusModel.hashCode()
            return result
        }
    }
}
