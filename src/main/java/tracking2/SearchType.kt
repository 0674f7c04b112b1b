package tracking2

/**
 * Whether results came from an explicit search, a job alert or from discovery.
 */
enum class SearchType {
    SEARCH,
    ALERT,
    DISCOVER
}
