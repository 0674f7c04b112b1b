package jobad

/**
 * What a job-ad web page reports about one ad: its listing id, its harmonised id, where a save came
 * from and the ad's performance (listing value prediction) value.
 */
data class JobAdData(
    val jobAdId: String?,
    val harmonisedJobAdId: String?,
    val source: String? = null,
    val performance: String? = null
) {
    val jobAdPerformance: String?
        get() = performance
}
