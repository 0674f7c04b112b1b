/*
 * Declares the Retrofit endpoints of the salary planner answer service. Each endpoint returns an
 * RxJava Single that emits the converted response body once or fails. The repository calls these
 * endpoints, supplies the user's language for skill and job-title lookups, and maps the DTOs to
 * domain models.
 */
package com.stepstone.feature.salaryplanner.data.answers.api

import com.stepstone.feature.salaryplanner.remote.answers.model.AnswersDto
import com.stepstone.feature.salaryplanner.remote.answers.model.DynamicSkillDto
import com.stepstone.feature.salaryplanner.remote.answers.model.JobTitleDto
import com.stepstone.feature.salaryplanner.remote.answers.model.JobTitleRequest
import com.stepstone.feature.salaryplanner.remote.answers.model.SchoolDto
import com.stepstone.feature.salaryplanner.remote.answers.model.SkillDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SCAnswersApi {

    @GET("goldfish-api/apis/domains")
    fun answers(@Query("profile") profile: String = "stepstone.de"): Single<AnswersDto>

    @GET("goldfish-api/apis/jdskills")
    fun dynamicSkills(@Query("lang") lang: String, @Query("value") value: String): Single<List<DynamicSkillDto>>

    @GET("goldfish-api/apis/skills")
    fun skills(@Query("lang") lang: String, @Query("value") value: String): Single<List<SkillDto>>

    /**
     * The header marks the body as JSON; the Retrofit instance's converter serializes
     * JobTitleRequest. This is the only POST here, and it carries languages as a list rather than
     * a single query value.
     */
    @Headers("Content-Type: application/json")
    @POST("goldfish-api/apis/jobTitleAutoSuggest")
    fun jobTitle(@Body jobTitleRequest: JobTitleRequest): Single<List<JobTitleDto>>

    @GET("goldfish-api/apis/schools")
    fun universities(@Query("type") type: String, @Query("region") region: String): Single<List<SchoolDto>>
}
