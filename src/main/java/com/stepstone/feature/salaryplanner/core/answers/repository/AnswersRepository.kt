package com.stepstone.feature.salaryplanner.core.answers.repository

import answerapi.AnswerId
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteAnswer
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The answers the salary planner survey offers: the fixed lists (kept once fetched) and the suggestions looked up
 * for what the user types.
 */
interface AnswersRepository {

    /** The fixed answer lists; the stored ones when there are, else fetched and stored. */
    fun answers(): Single<Answers>

    /** Fetches the fixed answer lists and stores them, so the survey can be filled in later. */
    fun storeAnswers(): Completable

    fun getJobTitleAnswers(query: String): Single<List<JobTitleAnswer>>

    fun getSkillAnswers(query: String): Single<List<SkillAnswer>>

    fun getDynamicSkillAnswers(query: String): Single<List<DynamicSkillAnswer>>

    fun getUniversityInstituteAnswers(universityId: AnswerId, fieldOfStudyId: AnswerId): Single<List<UniversityInstituteAnswer>>
}
