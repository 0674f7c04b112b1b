/*
 * Removes an application's interviews, both on this device and on the server, and returns the
 * whole job as one Completable. mergeInterviews joins two steps with mergeArrayDelayError: a local
 * wipe of the application's interviews, and a stream that sends one server delete per remote
 * interview. The local delete is a plain fromCallable with no scheduler, so it runs during
 * subscription, before the remote stream is subscribed. Because of that order, interviews re-saved
 * after a failed server delete are not removed by the wipe.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.data.mapper.InterviewMapper
import com.stepstone.base.db.model.Application
import com.stepstone.base.db.model.InterviewDb
import com.stepstone.base.api.InterviewApi
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class SCInterviewRemoveSynchronisationProxyImpl @Inject constructor(
        private val interviewSynchronisationRepository: InterviewSynchronisationRepository,
        private val interviewMapper: InterviewMapper,
        private val rxFactory: SCRxFactory)
    : SCInterviewRemoveSynchronisationProxy {

    /**
     * application.id is unwrapped with !! before the Completable is built, so a null id throws
     * right away. It does not arrive as an error through the returned Completable.
     */
    override fun mergeInterviews(application: Application, localList: List<InterviewDb>, remoteList: List<InterviewApi>): Completable {
        return Completable.mergeArrayDelayError(
                deleteLocalInterviews(application.id!!),
                syncRemoteInterviews(application, remoteList))
    }

    private fun deleteLocalInterviews(id: Int): Completable {
        return Completable.fromCallable { interviewSynchronisationRepository.deleteAllLocalInterviews(id) }
    }

    /**
     * Deletes run one after another, each on the IO scheduler. Example with three remote
     * interviews where the second fails: the first and third are still deleted, the second is
     * saved locally, and the Completable errors only after all three finish.
     */
    private fun syncRemoteInterviews(application: Application, remoteList: List<InterviewApi>): Completable {
        return Observable.fromIterable(remoteList)
                .concatMapCompletableDelayError(RemoteInterviewSyncMapper(application))
    }

    /**
     * The saved copy is marked toBeDeleted and linked to the given application, so a later sync
     * can retry its removal.
     */
    private fun saveLocalInterview(application: Application, interview: InterviewApi) {
        interviewSynchronisationRepository.saveInterview(interviewMapper.toInterviewDbFromApi(interview, application).copy(toBeDeleted = true, application = application))
    }

    private inner class RemoteInterviewSyncMapper(private val application: Application) : Function<InterviewApi, CompletableSource> {

        override fun apply(interview: InterviewApi): CompletableSource {
            // If the remote removal fails, the interview is stored locally instead
            return Completable.fromCallable { interviewSynchronisationRepository.deleteRemoteInterview(interview.applicationId!!, interview.id) }
                    .doOnError { saveLocalInterview(application, interview) }
                    .subscribeOn(rxFactory.ioScheduler())
        }
    }
}
