/*
 * Holds an application's type and method, both nullable strings.
 */
package apply

data class ApplyData(
    val applicationType: String?,
    val applicationMethod: String?
)
