package app.jobsearch

/**
 * sortingName holds the query value, not the enum name, for example RECENT sends "date".
 */
enum class SortingOption(val sortingName: String) {
    RELEVANT("relevance"),
    RECENT("date")
}
