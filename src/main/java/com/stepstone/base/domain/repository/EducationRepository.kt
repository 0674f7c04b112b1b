/*
 * Asynchronous calls on the profile's education entries. Writes return a Completable and the read
 * returns a Single.
 */
package com.stepstone.base.domain.repository

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The education section of the user's profile on the server.
 */
interface EducationRepository {
    fun addEducation(educationItemModel: SCEducationItemModel): Completable
    fun updateEducation(educationItemModel: SCEducationItemModel): Completable
    /**
     * Deletes by id. The model's id is null until the server has stored the entry.
     */
    fun deleteEducation(id: Int): Completable
    /**
     * Returns the entries together with the qualification list.
     */
    fun getEducation(): Single<SCEducationModel>
}
