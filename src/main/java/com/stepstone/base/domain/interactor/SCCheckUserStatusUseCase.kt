/*
 * Looks up the AuthError status for an email address through the user repository, but only when a
 * network connection is available.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import app.data.repository.UserRepository
import app.function.SingleUseCase
import app.listing2.AuthError
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCCheckUserStatusUseCase @Inject constructor(private val connectionChecker: SCConnectionChecker,
                                                   private val userRepository: UserRepository,
                                                   threadExecutor: ThreadExecutor,
                                                   postExecutionThread: PostExecutionThread,
                                                   rxFactory: SCRxFactory) : SingleUseCase<AuthError, String>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * Connectivity is checked when the Single is built and before the email is checked. With no
     * connection the result is NoConnectionError, even when the email is null.
     */
    override fun buildUseCaseSingle(params: String?): Single<AuthError> = if (!connectionChecker.isConnected) {
        Single.error(NoConnectionError())
    } else if (params != null) {
        userRepository.checkUserStatus(params)
    } else {
        // A null email fails with IllegalArgumentException. An empty string is not rejected here
        // and goes to the repository.
        Single.error(IllegalArgumentException("email shouldn't be null"))
    }
}
