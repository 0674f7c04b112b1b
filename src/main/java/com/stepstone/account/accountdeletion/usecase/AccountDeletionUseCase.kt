/*
 * Combines remote and local deletion: deleteAccount runs the network call on Dispatchers.IO, while
 * clearLocalData is a separate synchronous step that the caller invokes after a success.
 */
package com.stepstone.account.accountdeletion.usecase

import account.AccountDeletionRepository
import com.stepstone.account.accountdeletion.repository.AccountDeletionNetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AccountDeletionUseCase @Inject constructor(
    private val networkRepository: AccountDeletionNetworkRepository,
    private val localRepository: AccountDeletionRepository,
) {

    suspend fun deleteAccount(): Result<Unit?> = withContext(Dispatchers.IO) {
        networkRepository.deleteAccount()
    }

    fun clearLocalData(){
        localRepository.deleteAccount()
    }
}
