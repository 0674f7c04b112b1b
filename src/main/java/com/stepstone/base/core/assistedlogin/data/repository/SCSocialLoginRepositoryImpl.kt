/*
 * Sends a social-provider login request synchronously when the Single is subscribed and maps the
 * response to a SocialUserValidationModel. Any failure in building, executing or mapping the
 * request becomes an error user through onErrorReturn, so the Single completes with a model. The
 * error user's status is a known business code or the GENERAL_ERROR fallback.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import app.auth.SocialLoginApi
import app.session.ErrorWithBody
import io.reactivex.Single
import com.stepstone.base.core.assistedlogin.domain.mapper.SCSocialUserValidationMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Inject
import javax.inject.Singleton
import login.LoginProvider
import social.auth.SocialUserValidationModel

@Singleton
class SCSocialLoginRepositoryImpl @Inject constructor(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val socialUserValidationMapper: SCSocialUserValidationMapper
) : SocialLoginApi {

    /**
     * A null token is sent as an empty string, and executeSync blocks whichever thread subscribes.
     */
    override fun loginWithSocial(socialLoginType: LoginProvider, token: String?): Single<SocialUserValidationModel> = Single
        .fromCallable { requestFactory.createSocialLoginRequest(socialLoginProvider = socialLoginType.rawValue, token = token.orEmpty()).run(requestManager::executeSync).data }
        .map { socialUserValidationMapper.fromLoginResponse(socialLoginType = socialLoginType, socialLoginResponse = it) }
        .onErrorReturn { socialUserValidationMapper.createErrorUser(socialStatusError = resolveErrorCode(it), socialLoginType = socialLoginType) }

    /**
     * For example, an ErrorWithBody whose body message is "4004" keeps "4004". A plain IOException
     * yields an empty string, which becomes "GENERAL_ERROR".
     */
    private fun resolveErrorCode(throwable: Throwable): String =
        ((throwable as? ErrorWithBody)?.getErrorBodyMessage().orEmpty()).let {
            if (isKnownBusinessError(it)) it
            else "GENERAL_ERROR"
        }

    /**
     * Only the three codes listed pass, and null or empty input is rejected first.
     */
    private fun isKnownBusinessError(businessErrorCode: String?) = when {
        businessErrorCode.isNullOrEmpty() -> false
        businessErrorCode == "4003" -> true
        businessErrorCode == "4004" -> true
        businessErrorCode == "4005" -> true
        else -> false
    }
}
