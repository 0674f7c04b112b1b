/*
 * Sends an updated user name to the server and, once that succeeds, saves the full user info
 * locally. The remote update runs first and the local save is attached with doOnComplete, so a
 * failed request leaves the stored user as it was. Errors then pass through the authentication
 * failure appender and interceptor.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.UserRepository
import app.function.CompletableUseCase
import app.listing2.UserInfoModel
import io.reactivex.Completable
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCUpdateUserProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userRepository: UserRepository,
    private val userMapper: SCUserMapper,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<UserInfoModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun updateUserProfile(userInfo: UserInfoModel) {
        userRepository.saveUser(userInfo)
    }

    private fun buildUpdateCompletable(userInfo: UserInfoModel): Completable {
        // The mapper turns the user info into the identity value that updateName takes.
        return userRepository.updateName(userMapper.userToIdentity(userInfo))
    }

    override fun buildUseCaseCompletable(params: UserInfoModel?): Completable {
        // A missing profile is returned as an error Completable rather than thrown.
        if (params == null) {
            return Completable.error(IllegalStateException("Updated user profile must be present in use case"))
        }
        return buildUpdateCompletable(params)
            .doOnComplete { updateUserProfile(params) }
            .onErrorResumeNext {
                // Only failures reach this step, so the local save in doOnComplete has not run on
                // this path.
                authenticationFailureSourceAppender.apply(
                    it,
                    logoutSource = "Profile - upload on basic info update view"
                )
            }
            .doOnError(authenticationFailureInterceptor)
    }
}
