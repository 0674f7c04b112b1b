/*
 * Bundles the optional fields that describe a result-list interaction: search text, radius,
 * filters, sorting, ids and one job ad's details. Every field defaults to null, so callers set
 * only the ones that apply.
 */
package app.jobsearch

data class ResultListData(
    val jobAdId: String? = null,
    val harmonisedJobAdId: String? = null,
    val jobAdIds: List<String>? = null,
    val sorting: String? = null,
    val whatText: String? = null,
    val whereText: String? = null,
    val radius: Double? = null,
    val selectedFilters: Map<String, String>? = null,
    val searchType: String? = null,
    val searchFilters: String? = null,
    val resultsReturned: Int? = null,
    val jobAdDetails: JobAdDetails? = null
)
