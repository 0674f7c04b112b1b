/*
 * Job title, title type and location updates; each may be null.
 */
package app.listing2

data class WorkPreferencesUpdateModel(
    val jobTitle: String?,
    val jobTitleType: String?,
    val jobLocation: String?
)
