/*
 * Sends a CV file URI to the user repository for parsing and emits the resulting string, but only
 * when a connection is available.
 */
package com.stepstone.base.domain.interactor

import android.net.Uri
import com.android.volley.NoConnectionError
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.UserRepository
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCParseCvUseCase @Inject constructor(private val connectionChecker: SCConnectionChecker,
                                           private val userRepository: UserRepository,
                                           threadExecutor: ThreadExecutor,
                                           postExecutionThread: PostExecutionThread,
                                           rxFactory: SCRxFactory) : SingleUseCase<String, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    public override fun buildUseCaseSingle(cv: Uri?): Single<String> {
        // Connectivity is checked first, so with no connection even a null cv yields
        // NoConnectionError rather than IllegalArgumentException. Both checks run when the Single
        // is built, not on subscription.
        return if (!connectionChecker.isConnected)
            Single.error(NoConnectionError())
        else if (cv == null)
            Single.error(IllegalArgumentException("cv shouldn't be null"))
        else
            userRepository.parseCv(cv)
    }
}
