package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.InterviewApi
import com.stepstone.base.db.model.Application
import com.stepstone.base.db.model.InterviewDb
import io.reactivex.Completable

/** Brings an application's local interviews and the server's list into line. */
interface InterviewMergeSynchronisationProxy {
    fun mergeInterviews(application: Application, localList: List<InterviewDb>, remoteList: List<InterviewApi>): Completable
}
