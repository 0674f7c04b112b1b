/*
 * Converts interviews between the stored InterviewDb, the domain Interview and the API
 * InterviewApi. The single-item converters copy fields across. The list helpers apply those
 * converters to each element, and reading from storage drops interviews flagged as deleted.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.Application
import com.stepstone.base.db.model.InterviewDb
import com.stepstone.base.domain.model.Interview
import com.stepstone.base.api.InterviewApi

import javax.inject.Singleton

@Singleton
class InterviewMapper {

    /**
     * contactName fills both the contact field and recruiterFullName.
     */
    fun toInterviewModel(interviewDb: InterviewDb): Interview =
        Interview(
            interviewDb.id,
            interviewDb.location,
            interviewDb.date,
            interviewDb.time,
            interviewDb.contactName,
            interviewDb.contactPhone,
            recruiterFullName = interviewDb.contactName
        )

    /**
     * application defaults to null, so a caller that omits it gets an InterviewDb with no owning
     * application.
     */
    fun toInterviewDb(interviewModel: Interview,
                      application: Application? = null): InterviewDb =
        InterviewDb(
            interviewModel.id,
            interviewModel.location,
            interviewModel.date,
            interviewModel.time,
            interviewModel.contactName,
            interviewModel.contactPhone,
            application = application
        )

    /**
     * No id is passed, so the InterviewDb keeps its constructor default id. Only the API fields
     * and the given application are set.
     */
    fun toInterviewDbFromApi(interviewApi: InterviewApi, application: Application?): InterviewDb =
        InterviewDb(
            location = interviewApi.location,
            date = interviewApi.date,
            time = interviewApi.time,
            contactName = interviewApi.contactName,
            contactPhone = interviewApi.contactPhone,
            application = application
        )

    /**
     * Each entry goes through toInterviewDb without an application; an empty list yields an empty
     * list.
     */
    fun toInterviewDbList(interviews: ArrayList<Interview>): ArrayList<InterviewDb> {
        val dbInterviews = ArrayList<InterviewDb>()
        for (interview in interviews) {
            dbInterviews.add(toInterviewDb(interview))
        }
        return dbInterviews
    }

    fun toInterviewModels(dbInterviews: MutableCollection<InterviewDb>): ArrayList<Interview> {
        // Deleted rows are skipped, in the collection's iteration order. For example, three stored
        // interviews with one deleted give two models.
        val interviewsToMap = dbInterviews
            .filter { !it.isDeleted }

        val interviewModels = interviewsToMap
            .map { toInterviewModel(it) }
            .toMutableList()
        return ArrayList(interviewModels)
    }
}
