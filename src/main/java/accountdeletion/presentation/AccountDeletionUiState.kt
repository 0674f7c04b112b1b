/*
 * Holds the flags the deletion screen reads; all of them default to false.
 */
package accountdeletion.presentation

data class AccountDeletionUiState(
    val isLoading: Boolean = false,
    val isAccountSuccessfullyDeleted: Boolean = false,
    val showError: Boolean = false,
)
