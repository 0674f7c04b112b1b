/*
 * Marks a single interview of an application as deleted. Both ids are carried in a small value
 * object so that the use case receives them as one parameter. The params class compares by both
 * ids, so two requests for the same interview and application are equal.
 */
package com.stepstone.feature.appstepper.domain.interactor

import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository

import io.reactivex.Completable

import javax.inject.Inject

class SCMarkInterviewAsDeletedUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : CompletableUseCase<SCMarkInterviewAsDeletedUseCase.MarkInterviewAsDeletedParams>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Null params yield an error Completable rather than an exception. Only the one repository
     * call is made, with no status update chained after it.
     */
    override fun buildUseCaseCompletable(params: MarkInterviewAsDeletedParams?): Completable {
        return if (params != null) {
            applyStatusRepository.markInterviewAsDeleted(
                params.getInterviewId(),
                params.getApplyStatusId()
            )
        } else {
            Completable.error(IllegalArgumentException("params must be provided"))
        }
    }

    /**
     * Both ids are plain Ints fixed at construction. No range check is made, so zero or negative
     * ids reach the repository unchanged.
     */
    class MarkInterviewAsDeletedParams(
        private val interviewId: Int,
        private val applyStatusId: Int
    ) {

        /**
         * Returns the ID of the interview that will be marked as deleted.
         *
         * @return Integer value of the ID of the interview.
         */
        fun getInterviewId(): Int {
            return interviewId
        }

        /**
         * Returns the ID of the apply status.
         *
         * @return Integer value of the ID of the apply status.
         */
        fun getApplyStatusId(): Int {
            return applyStatusId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MarkInterviewAsDeletedParams) {
                return false
            }
            // Both ids must match; the same interview id under a different apply status id is not
            // equal.
            return interviewId == other.interviewId && applyStatusId == other.applyStatusId
        }

        /**
         * Uses the 31-multiplier combination so that equal params hash equally. For example,
         * interviewId 2 and applyStatusId 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = interviewId
            result = 31 * result + applyStatusId
            return result
        }

        override fun toString(): String {
            return "Params(interviewId=$interviewId, applyStatusId=$applyStatusId)"
        }
    }
}
