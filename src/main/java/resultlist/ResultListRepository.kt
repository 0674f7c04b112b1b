package resultlist

import app.jobsearch.JobAdDetails

/**
 * The app's local side of the result list: saving and unsaving job ads and storing the selected
 * filters.
 */
interface ResultListRepository {

    suspend fun saveFavouriteJobAd(jobAdDetails: JobAdDetails)

    fun unsaveJobAd(jobAdId: String)

    suspend fun updateFilters(filters: Map<String, String>)
}
