/*
 * Sends a password-reset request for an email. It first checks connectivity and whether an email
 * was given, and returns an error Completable if either check fails.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.PasswordResetRepository
import app.data.repository.UserRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCSendMagicLinkUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val loginRepository: PasswordResetRepository,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String?>(threadExecutor, postExecutionThread, rxFactory) {

    public override fun buildUseCaseCompletable(params: String?): Completable {
        // Connectivity is checked first, so an offline call with a null email reports
        // NoConnectionError, not the missing email.
        if (!connectionChecker.isConnected) {
            return Completable.error(NoConnectionError())
        }

        return if (params == null) {
            Completable.error(IllegalArgumentException("email shouldn't be null"))
        } else {
            // The stored user is cleared while the Completable is built, before anyone subscribes,
            // whatever the reset request later does.
            userRepository.saveUser(null)
            loginRepository.resetPassword(params)
        }
    }
}
