/*
 * Closed set of account actions: retry, cancel, or submit a new password.
 */
package registration

sealed interface AccountAction {
    object Retry : AccountAction
    object Cancel : AccountAction
    data class UpdatePassword(val password: String) : AccountAction
}
