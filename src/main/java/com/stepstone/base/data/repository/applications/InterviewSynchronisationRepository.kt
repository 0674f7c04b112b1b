package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.InterviewApi
import com.stepstone.base.db.model.InterviewDb

/**
 * An application's interviews for the sync proxies: the local rows ("interviews") and the server's copies. The merge
 * proxy's names (deleteLocal, insertLocal, saveLocal, setSynced, fetchRemote, saveRemote) are the same jobs as the
 * members above them.
 */
interface InterviewSynchronisationRepository {
    fun saveInterview(interview: InterviewDb): InterviewDb
    fun updateInterview(interview: InterviewDb): InterviewDb
    fun saveLocal(interview: InterviewDb, applicationSyncStateChanged: Boolean)
    fun putInterview(interview: InterviewDb): InterviewApi
    fun deleteInterview(interview: InterviewDb)
    fun postInterview(interview: InterviewDb): InterviewApi
    fun deleteRemoteInterview(applicationId: String, interviewServerId: String)
    fun deleteAllLocalInterviews(id: Int)
    /** Removes the interview from the server, its application given by local id. */
    fun unlinkInterview(applicationId: Int, interviewServerId: String)

    fun deleteLocal(interview: InterviewDb) = deleteInterview(interview)
    fun insertLocal(interview: InterviewDb) { saveInterview(interview) }
    fun saveLocal(interview: InterviewDb) = saveLocal(interview, false)
    fun setSynced(interview: InterviewDb, synced: Boolean) { updateInterview(interview.copy(isDirty = synced)) }
    /** A local interview the server does not have yet: created there, answering with the server's copy. */
    fun fetchRemote(interview: InterviewDb): InterviewApi = postInterview(interview)
    fun saveRemote(interview: InterviewDb): InterviewApi = putInterview(interview.copy(serverId = interview.remoteId))
}
