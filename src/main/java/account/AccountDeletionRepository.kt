package account

/**
 * Local side of account deletion: clears what the app keeps for the signed-in candidate once the
 * server has deleted the account. The app supplies the implementation.
 */
interface AccountDeletionRepository {
    fun deleteAccount()
}
