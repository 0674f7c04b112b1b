package com.stepstone.base.contract.repository

import com.stepstone.base.domain.model.WorkExperienceModel
import io.reactivex.Single

/**
 * Where the work experiences read from an uploaded CV are stored in the profile.
 */
interface CvUploadSource {

    /**
     * Emits how many work experiences were saved.
     */
    fun saveWorkExperiences(workExperiences: List<WorkExperienceModel>): Single<Int>
}
