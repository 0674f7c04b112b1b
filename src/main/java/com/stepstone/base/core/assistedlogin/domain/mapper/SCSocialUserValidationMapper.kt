/*
 * Builds SocialUserValidationModel values for a social login, either as an error placeholder or by
 * copying an AuthResponse, and in both cases attaches the LoginProvider passed in by the caller.
 */
package com.stepstone.base.core.assistedlogin.domain.mapper

import social.auth.SocialUserValidationModel
import javax.inject.Singleton
import login.LoginProvider
import app.api.response.AuthResponse

@Singleton
class SCSocialUserValidationMapper {

    fun createErrorUser(
        socialStatusError: String,
        socialLoginType: LoginProvider
    ): SocialUserValidationModel {
        // Every token and profile field is an empty string and isNewUser is false, so only status
        // and socialLoginType carry information.
        return SocialUserValidationModel(
            accessToken = "", refreshToken = "",
            email = "", firstName = "", lastName = "", pictureUrl = "",
            status = socialStatusError, socialLoginType = socialLoginType, isNewUser = false
        )
    }

    fun fromLoginResponse(
        socialLoginResponse: AuthResponse,
        socialLoginType: LoginProvider
    ): SocialUserValidationModel {
        // Copies the response fields one to one; a null isNewUser in the response becomes false,
        // and the provider comes from the caller rather than the response.
        return SocialUserValidationModel(
            accessToken = socialLoginResponse.accessToken,
            refreshToken = socialLoginResponse.refreshToken,
            email = socialLoginResponse.email,
            firstName = socialLoginResponse.firstName,
            lastName = socialLoginResponse.lastName,
            pictureUrl = socialLoginResponse.pictureUrl,
            status = socialLoginResponse.status,
            socialLoginType = socialLoginType,
            isNewUser = socialLoginResponse.isNewUser ?: false
        )
    }
}
