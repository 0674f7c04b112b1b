package tracking2

/**
 * Whether results came from an explicit search or from discovery.
 */
enum class SearchType {
    SEARCH,
    DISCOVER
}
