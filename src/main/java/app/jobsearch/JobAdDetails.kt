/*
 * Carries one job ad's details: only id is required, and every other field defaults to null or an
 * empty label list.
 */
package app.jobsearch

data class JobAdDetails(
    val id: String,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val location: String? = null,
    val postedDate: String? = null,
    val expiryDate: String? = null,
    val labels: List<String> = listOf()
)
