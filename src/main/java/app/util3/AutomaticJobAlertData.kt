/*
 * Immutable job alert settings that default to DONT_CREATE, lastWhatId -1 and no viewed listings.
 */
package app.util3

data class AutomaticJobAlertData (
		val createAutomaticJobAlert: JobAlertCreationMode = JobAlertCreationMode.DONT_CREATE,
		val lastWhatId: Int = -1,
		val viewedListingSinceWhatChange: List<String> = emptyList(),
)
