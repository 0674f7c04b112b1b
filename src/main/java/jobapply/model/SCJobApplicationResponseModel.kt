/*
 * The result of a job application: an optional redirect URL and an optional application id.
 */
package jobapply.model

data class SCJobApplicationResponseModel(
    val redirectUrl: String?,
    val jobApplicationId: String?
)
