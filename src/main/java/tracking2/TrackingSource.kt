/*
 * Models where a tracked save came from; each source carries a parent event type and an optional
 * sub-source. The factory maps a save origin to a source, and the my-jobs and none sources are
 * reachable only directly.
 */
package tracking2

import reporting.EventType

sealed class TrackingSource(val ssaParentEvent: EventType, val subSource: String? = null) {

    companion object TrackingSourceFactory {
        /**
         * The job-ad flag wins over the string and yields sub-source "listing_header"; "jobAd"
         * gives a listing header with no sub-source, while null or any unknown string falls back
         * to recommendations.
         */
        fun fromSource(sourceOfSave: String?, sourceIsJobAd: Boolean): TrackingSource {
            if (sourceIsJobAd) {
                return ListingHeaderSource("listing_header")
            }
            return when (sourceOfSave) {
                "jobAd" -> ListingHeaderSource(null)
                "resultList" -> ResultListSource
                "recommendations" -> RecommendationsSource
                else -> RecommendationsSource
            }
        }
    }

    /**
     * A class rather than an object, because each instance carries its own sub-source.
     */
    class ListingHeaderSource(subSource: String?) :
        TrackingSource(EventType.LISTING, subSource)

    object RecommendationsSource : TrackingSource(EventType.LAST_REPORTED)
    object MyJobsSource : TrackingSource(EventType.MY_JOBS)
    object NoneSource : TrackingSource(EventType.NONE)
    object ResultListSource : TrackingSource(EventType.SEARCH)
}
