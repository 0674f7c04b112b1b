/*
 * Manages the user's work experience entries by wrapping synchronous requests from the request
 * factory in RxJava types. Add and delete finish once the request returns and do not use the
 * response. Update inspects the returned DefaultResponseRequest and turns a non-empty error list
 * into a failed Completable. Reading fetches the profile's work experience and maps it to domain
 * models.
 */
package com.stepstone.base.data.repository

import com.android.volley.VolleyError
import com.stepstone.base.api.WorkExperienceApi
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.factory.SCRequestFactory
import app.jobs.request.DefaultResponseRequest
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import com.stepstone.base.domain.repository.UserWorkExperienceRepository

@Singleton
class UserWorkExperienceRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : UserWorkExperienceRepository {
    override fun addWorkExperience(workExperienceModel: WorkExperienceModel): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createWorkExperienceAddRequest(workExperienceModel))
        }
    }

    override fun deleteWorkExperience(id: Int): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createWorkExperienceDeleteRequest(id))
        }
    }

    override fun getWorkExperience(): Single<List<WorkExperienceModel>> {
        return Single.fromCallable {
            loadWorkExperience()
        }.map {
            userMapper.mapWorkExperience(it)
        }
    }

    override fun updateWorkExperience(workExperienceModel: WorkExperienceModel): Completable {
        // Unlike add and delete, update uses a Single so the response can be passed to
        // flatMapCompletable and checked.
        return Single.fromCallable {
            updateWorkExperienceRequest(workExperienceModel)
        }.flatMapCompletable { response ->
            // Failures come back in the response's error list; the first message is reported
            when {
                // A null error list and an empty one both count as success. For errors with
                // messages A then B, the result is a VolleyError with message A. A first error
                // without a message gives a VolleyError with a null message.
                response.errors?.isNotEmpty() == true -> {
                    Completable.error(VolleyError(response.errors?.firstOrNull()?.message))
                }
                else -> Completable.complete()
            }
        }
    }

    private fun updateWorkExperienceRequest(workExperienceModel: WorkExperienceModel): DefaultResponseRequest {
        return requestManager.executeSync(requestFactory.createWorkExperienceUpdateRequest(workExperienceModel))
    }

    private fun loadWorkExperience(): List<WorkExperienceApi> {
        // A missing data, profile or list falls back to an empty list, so getWorkExperience emits
        // an empty list instead of an error.
        return requestManager.executeSync(requestFactory.createWorkExperienceGetRequest()).data?.profile?.workExperience.orEmpty()
    }
}
