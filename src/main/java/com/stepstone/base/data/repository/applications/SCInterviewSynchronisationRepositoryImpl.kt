/*
 * Backs interview sync with two stores: a local InterviewDao and server requests built by
 * requestFactory. Server requests are run through requestManager.executeSync. Local methods act on
 * the DAO, and network methods build a request and return the response's data, or nothing for
 * deletes.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.dao.InterviewDao
import com.stepstone.base.db.model.InterviewDb
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.api.InterviewApi
import javax.inject.Inject

class SCInterviewSynchronisationRepositoryImpl @Inject constructor(
        databaseHelper: SCDatabaseHelper,
        private val requestFactory: SCRequestFactory,
        private val requestManager: SCNetworkRequestManager
) : InterviewSynchronisationRepository {

    /**
     * Kotlin's default lazy is synchronized, so the DAO is built only once, on first use rather
     * than at injection.
     */
    private val daoProvider: Lazy<InterviewDao> = lazy { InterviewDao(databaseHelper) }
    private val dao: InterviewDao
        get() = daoProvider.value

    /**
     * Inserts or updates the row, then returns the same instance it was given.
     */
    override fun saveInterview(interview: InterviewDb): InterviewDb {
        dao.createOrUpdate(interview)
        return interview
    }

    override fun updateInterview(interview: InterviewDb): InterviewDb {
        dao.update(interview)
        return interview
    }

    override fun saveLocal(interview: InterviewDb, applicationSyncStateChanged: Boolean) {
        dao.saveLocal(interview, applicationSyncStateChanged)
    }

    override fun putInterview(interview: InterviewDb): InterviewApi {
        // Needs the interview's application, that application's serverId and the interview's own
        // serverId. Any null among them throws before a request is sent.
        val request = requestFactory.createPutInterviewRequest(interview.application?.serverId!!, interview.serverId!!, interview.title, interview.notes, interview.date, interview.status)
        return requestManager.executeSync(request).data
    }

    override fun deleteInterview(interview: InterviewDb) {
        dao.delete(interview)
    }

    override fun postInterview(interview: InterviewDb): InterviewApi {
        // Unlike PUT, this request carries no interview server id, only the application's.
        val request = requestFactory.createPostInterviewRequest(interview.application?.serverId!!, interview.title, interview.notes, interview.date)
        return requestManager.executeSync(request).data
    }

    override fun deleteRemoteInterview(applicationId: String, interviewServerId: String) {
        // The response is discarded, and only failures thrown by executeSync reach the caller.
        requestManager.executeSync(requestFactory.createDeleteInterviewRequest(applicationId, interviewServerId))
    }

    override fun unlinkInterview(applicationId: Int, interviewServerId: String) =
        deleteRemoteInterview(dao.findApplication(applicationId).serverId!!, interviewServerId)

    override fun deleteAllLocalInterviews(id: Int) {
        dao.deleteByApplicationId(id)
    }
}
