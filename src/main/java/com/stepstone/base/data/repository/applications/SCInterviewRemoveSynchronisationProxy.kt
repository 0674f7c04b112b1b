package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.InterviewApi
import com.stepstone.base.db.model.Application
import com.stepstone.base.db.model.InterviewDb
import io.reactivex.Completable

/** Removes an application's interviews, locally and on the server. */
interface SCInterviewRemoveSynchronisationProxy {
    fun mergeInterviews(application: Application, localList: List<InterviewDb>, remoteList: List<InterviewApi>): Completable
}
