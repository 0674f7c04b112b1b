/*
 * Holds the requested saved flag together with the job ad identifier.
 */
package app.account

data class ChangeSaveStatusParams(
    val isSaved: Boolean,
    val jobAdId: String,
)
