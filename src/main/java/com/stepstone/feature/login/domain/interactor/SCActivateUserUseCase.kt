/*
 * Activates a user account from a confirmation link as an Rx Completable run through
 * CompletableUseCase. When buildUseCaseCompletable is called it checks connectivity first, then
 * the link's token, and only then calls UserRepository.confirmEmail.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Completable
import app.session.SCRequestResponseError
import app.data.repository.UserRepository
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import app.util.getQueryParameterIgnoreCase

@InjectConstructor
class SCActivateUserUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val connectionChecker: SCConnectionChecker,
  private val userRepository: UserRepository,
  private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
  private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<Uri>(threadExecutor, postExecutionThread, rxFactory) {
  override fun buildUseCaseCompletable(params: Uri?): Completable =
    when {
      !connectionChecker.isConnected -> Completable.error(SCRequestResponseError(NoConnectionError()))
      else -> {
        // A null Uri gives a null token, which falls into the error branch below, and so does a
        // blank token such as one made only of spaces.
        val token = params?.getQueryParameterIgnoreCase("secr")

        // Repository failures go first to the source appender with a fixed screen label, and the
        // interceptor then sees whatever error that appender returns.
        when {
          token == null || token.isBlank() ->
            Completable.error(IllegalStateException("params can't be null or empty"))
          else ->
            userRepository.confirmEmail(token)
              .onErrorResumeNext { error ->
                authenticationFailureSourceAppender.apply(error, "Login - user activation")
              }
              .doOnError(authenticationFailureInterceptor)
        }
      }
    }
}
