/*
 * Loads the profile's work preferences with one synchronous request and puts the mapped job titles
 * and job locations into two caches, which the observe methods expose. Create and delete calls
 * each send one synchronous request, wrapped in Completable or Single, so nothing runs until
 * subscription and the work runs on whichever thread subscribes. The caches change only through
 * refreshWorkPreferences, so a create or delete is not reflected in the observed lists until the
 * next refresh.
 */
package com.stepstone.feature.profile.data.repository

import app.jobs.request.CreateJobTitleResponse
import app.jobs.request.JobLocationCreateResponse
import com.stepstone.base.api.WorkPreferencesApi
import com.stepstone.base.data.mapper.WorkPreferencesMapper
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor
import workpreferences.WorkPreferencesRepository
import javax.inject.Singleton

@Singleton
@InjectConstructor
internal class WorkPreferencesRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val mapper: WorkPreferencesMapper,
    private val jobTitleCache: JobTitleCache,
    private val jobLocationCache: JobLocationCache,
) : WorkPreferencesRepository {

    /**
     * The new id is converted with toInt() and paired with the requested name; if data,
     * jobLocationId or id is null, error() throws IllegalStateException, and because this runs
     * inside map the Single fails with that exception.
     */
    private fun toJobLocationDetails(response: JobLocationCreateResponse, name: String): JobDetailsModel =
        response.data?.jobLocationId?.id?.let { JobDetailsModel(id = it.toInt(), name = name) }
            ?: error("Api errors should be handled by this point")

    private fun toJobTitleDetails(response: CreateJobTitleResponse, name: String): JobDetailsModel =
        response.data?.jobTitleId?.id?.let { JobDetailsModel(id = it.toInt(), name = name) }
            ?: error("Api errors should be handled by this point")

    /**
     * Any null level along data, profile or workPreferences yields a default WorkPreferencesApi(),
     * so a response without preferences maps to defaults instead of an error.
     */
    private fun loadWorkPreferences(): WorkPreferencesApi {
        return requestManager.executeSync(requestFactory.createProfileWorkPreferencesRequest()).data?.profile?.workPreferences
            ?: WorkPreferencesApi()
    }

    /**
     * Titles are stored before locations; if the request or the mapping throws, neither cache is
     * touched and the Completable fails.
     */
    override fun refreshWorkPreferences(): Completable {
        return Completable.fromCallable {
            val workPreferences = mapper.map(loadWorkPreferences())
            jobTitleCache.setItems(workPreferences.jobTitle)
            jobLocationCache.setItems(workPreferences.jobLocations)
        }
    }

    override fun observeJobTitles() = jobTitleCache.items

    override fun observeJobLocations() = jobLocationCache.items

    /**
     * The server returns only an id, so the model is completed with the name passed in here.
     */
    override fun createJobTitle(name: String): Single<JobDetailsModel> {
        return Single.fromCallable {
            requestManager.executeSync(requestFactory.createCreateJobTitleRequest(name))
        }
            .map { response ->
                toJobTitleDetails(response, name)
            }
    }

    override fun createJobLocation(name: String): Single<JobDetailsModel> {
        return Single.fromCallable {
            requestManager.executeSync(requestFactory.createWorkPreferencesJobLocationRequest(name))
        }
            .map { response ->
                toJobLocationDetails(response, name)
            }
    }

    /**
     * The response is discarded; the Completable completes once the request returns and fails if
     * executeSync throws.
     */
    override fun deleteJobTitle(id: Int): Completable = Completable.fromCallable {
        requestManager.executeSync(requestFactory.createDeleteJobTitleRequest(id))
    }

    override fun deleteJobLocation(id: Int): Completable = Completable.fromCallable {
        requestManager.executeSync(requestFactory.createDeleteJobLocationRequest(id))
    }
}
