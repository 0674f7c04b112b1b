/*
 * Supplies job search results as Rx Singles, either the current results or a search for given
 * parameters.
 */
package search.list

import io.reactivex.Single
import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel

interface JobSearchRepository {
    val results: Single<SearchResultsDataModel>
    fun refresh()
    fun searchJobs(params: SCSearchParamsModel): Single<SearchResultsDataModel>
}
