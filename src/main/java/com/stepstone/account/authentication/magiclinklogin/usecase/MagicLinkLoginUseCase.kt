/*
 * Asks the network repository to send a magic login link to an email on the IO dispatcher, and
 * reports only whether it succeeded.
 */
package com.stepstone.account.authentication.magiclinklogin.usecase

import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MagicLinkLoginUseCase @Inject constructor(
    private val networkRepository: MagicLinkLoginNetworkRepository,
) {
    suspend fun sendLoginMagicLink(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        // Mapping to Unit drops the repository's payload; a failure passes through unchanged.
        networkRepository.sendLoginMagicLink(email).map { }
    }
}
