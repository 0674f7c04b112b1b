/*
 * Exposes the user's education entries as RxJava streams backed by synchronous network requests.
 * Add, update and delete each build one request through the factory and run it with the request
 * manager inside Completable.fromCallable, so nothing is sent until subscription and the response
 * is discarded. Reading runs a single get request whose profile supplies both the education list
 * and the qualifications dictionary. The mapper then combines the two lists into one model.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.api.CourseApi
import com.stepstone.base.api.EducationApi
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import com.stepstone.base.domain.repository.EducationRepository

@Singleton
class UserEducationRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : EducationRepository {
    override fun addEducation(educationItemModel: SCEducationItemModel): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createEducationAddRequest(educationItemModel))
        }
    }

    override fun updateEducation(educationItemModel: SCEducationItemModel): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createEducationUpdateRequest(educationItemModel))
        }
    }

    override fun deleteEducation(id: Int): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createEducationDeleteRequest(id))
        }
    }

    override fun getEducation(): Single<SCEducationModel> {
        // The request runs only on subscription, on the subscriber's thread. An exception thrown
        // by it reaches the subscriber as an error and skips the mapping step.
        return Single.fromCallable {
            loadEducation()
        }.map { (education, courses) ->
            userMapper.mapEducation(education, courses)
        }
    }

    private fun loadEducation(): Pair<List<EducationApi>, List<CourseApi>> {
        val educationResponse = requestManager.executeSync(requestFactory.createEducationGetRequest())
        // A missing data, profile or list becomes an empty list, so mapEducation always gets two
        // non-null lists, even for a user with no entries.
        val education = educationResponse.data?.profile?.education.orEmpty()
        val courses = educationResponse.data?.profile?.qualificationsDictionary.orEmpty()
        return education to courses
    }
}
