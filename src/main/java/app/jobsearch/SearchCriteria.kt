/*
 * Groups a search's what and where text with an optional radius.
 */
package app.jobsearch

data class SearchCriteria(
    val what: String,
    val where: String,
    val radius: Int?
)
