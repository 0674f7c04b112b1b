package com.stepstone.base.domain.repository

import com.stepstone.base.domain.model.WorkExperienceModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The work experience section of the user's profile on the server.
 */
interface UserWorkExperienceRepository {
    fun addWorkExperience(workExperienceModel: WorkExperienceModel): Completable
    fun deleteWorkExperience(id: Int): Completable
    fun getWorkExperience(): Single<List<WorkExperienceModel>>
    fun updateWorkExperience(workExperienceModel: WorkExperienceModel): Completable
}
