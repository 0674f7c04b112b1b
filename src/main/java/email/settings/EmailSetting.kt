/*
 * Pairs an optional name with an enabled flag that defaults to true.
 */
package email.settings

data class EmailSetting(val name: String? = null , val isEnabled: Boolean = true)
