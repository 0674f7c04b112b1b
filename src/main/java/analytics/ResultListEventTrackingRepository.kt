package analytics

/**
 * The result list's search bar and paging events.
 */
interface ResultListEventTrackingRepository {
    fun trackSearchBarTap()
    fun trackNextPage()
}
