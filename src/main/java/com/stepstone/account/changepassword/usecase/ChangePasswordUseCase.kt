/*
 * Runs the password change on Dispatchers.IO by delegating to ChangePasswordNetworkRepository, so
 * callers may invoke it from the main thread.
 */
package com.stepstone.account.changepassword.usecase

import com.stepstone.account.changepassword.repository.ChangePasswordNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ChangePasswordUseCase @Inject constructor(
    private val repository: ChangePasswordNetworkRepository,
) {
    public suspend fun changePassword(oldPassword: String, newPassword: String, passwordConfirmation: String): Result<Unit> {
        // withContext suspends the caller until the block ends and returns the repository's Result
        // as is.
        return withContext(Dispatchers.IO) {
            repository.changePassword(oldPassword, newPassword, passwordConfirmation)
        }
    }
}
