/*
 * Exposes the user repository's profile stream as a use case, handing the thread executor,
 * post-execution thread and Rx factory to the base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.listing2.UserInfoModel
import io.reactivex.Observable
import app.data.repository.UserRepository
import result.Result
import app.function.ObservableUseCase

class SCGetUpdatedProfileUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val userRepository: UserRepository
) : ObservableUseCase<Result<UserInfoModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<Result<UserInfoModel>> {
        // params is ignored, and every Result from observeUser, including failures, reaches
        // subscribers unmapped.
        return userRepository.observeUser()
    }

}
