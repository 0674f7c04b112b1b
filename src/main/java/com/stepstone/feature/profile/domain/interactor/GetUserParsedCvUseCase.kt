/*
 * Builds the Single that fetches a parsed CV for a file Uri from the user repository, failing
 * early when the device is offline or no Uri is given; the connection checker, repository and the
 * executors passed to the SingleUseCase base class are all injected.
 */
package com.stepstone.feature.profile.domain.interactor

import android.net.Uri
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.function.SingleUseCase
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.UserRepository
import io.reactivex.Single
import javax.inject.Inject

class GetUserParsedCvUseCase @Inject constructor(private val connectionChecker: SCConnectionChecker,
                                                 private val userRepository: UserRepository,
                                                 threadExecutor: ThreadExecutor,
                                                 postExecutionThread: PostExecutionThread,
                                                 rxFactory: SCRxFactory) : SingleUseCase<CvParsingModel, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Uri?): Single<CvParsingModel> {
        // Connectivity is checked before the Uri, so an offline call with a null Uri fails with
        // NoConnectionError; the check runs when the Single is built, not when it is subscribed.
        if (!connectionChecker.isConnected) {
            return Single.error(NoConnectionError())
        }
        if (params == null) {
            return Single.error(IllegalArgumentException("cv uri shouldn't be null"))
        }
        // a failed parsing request is attempted once more
        return userRepository.getParsedCv(params)
                .retry(1)
    }


}
