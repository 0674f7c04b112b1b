/*
 * Signs a user in from a magic-link Uri by filling in the hooks of AssistedLoginUseCase.
 * loadPreviousLogin screens the link, authenticate exchanges its token for OAuth tokens,
 * createTokenModel reads the login method from preferences, and both failure hooks report the same
 * magic-link sign-in failure through ActionCallbacks.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import app.data.repository.AuthenticationRepository
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.PreferencesStorage
import app.data.repository.TokenRepository
import toothpick.InjectConstructor
import app.util.getQueryParameterIgnoreCase
import app.util.hasQueryParameterIgnoreCase

@InjectConstructor
class SCLogUserInWithMagicLinkUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
  private val localeUtil: SCLocaleUtil,
  private val preferencesRepository: PreferencesStorage,
  private val oAuthRepository: TokenRepository,
  private val loginEventTrackingRepository: ActionCallbacks
) : AssistedLoginUseCase<Uri>(
  threadExecutor = threadExecutor,
  postExecutionThread = postExecutionThread,
  rxFactory = rxFactory
) {

  /**
   * The checks run in order and the first match wins: a missing token, an existing session or a
   * wrong host each records a non-fatal event and yields Idle. Null is returned only when the link
   * passes every check.
   */
  override fun loadPreviousLogin(params: Uri?): Single<LoginResult>? = when {
    params == null -> invalidParamsFailure("'params' cannot be null.")
    !params.hasQueryParameterIgnoreCase("token") -> {
      nonFatalEventTrackingRepository.trackMissingToken()
      Single.just(LoginResult.Idle)
    }
    // already logged in
    tokenStore.isLoggedIn() -> {
      nonFatalEventTrackingRepository.trackAlreadyLoggedIn()
      Single.just(LoginResult.Idle)
    }
    !isValidHost(params) -> {
      nonFatalEventTrackingRepository.trackInvalidHost()
      Single.just(LoginResult.Idle)
    }
    else -> null
  }

  override fun authenticate(params: Uri): Single<AuthenticationResult> {
    // The !! relies on the token parameter being present, which is the case loadPreviousLogin
    // answers with Idle when it is missing.
    val token = params.getQueryParameterIgnoreCase("token")!!
    return oAuthRepository.fetchTokens(token).map {
      AuthenticationResult(
        accessToken = it.accessToken,
        refreshToken = it.refreshToken,
        guid = it.userId,
        expiresIn = it.expiresIn
      )
    }
  }

  /**
   * valueOf throws IllegalArgumentException if the stored source is not the exact name of a
   * LoginMethod constant.
   */
  override fun createTokenModel(params: Uri): AuthenticationRepository.LoginMethod =
    AuthenticationRepository.LoginMethod.valueOf(preferencesRepository.getMagicLinkSource())

  override fun trackAuthenticationLoginFailure() {
    trackLoginFailure()
  }

  override fun trackGenericLoginFailure() {
    trackLoginFailure()
  }

  private fun trackLoginFailure() {
    loginEventTrackingRepository.trackMagicLinkSignInFailure()
  }

  /**
   * With one country every host passes; otherwise the link's host must start with the host part of
   * the stored URL, so this is a prefix test and not an equality test.
   */
  private fun isValidHost(params: Uri): Boolean = when {
    localeUtil.hasMultipleCountries() ->
      (params.host ?: "").startsWith(Uri.parse(preferencesRepository.getHost("")).host.orEmpty())
    else -> true
  }
}
