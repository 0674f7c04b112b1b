/*
 * Turns a token response into the token model, filling in fallback values for a missing expiry or
 * user id.
 */
package com.stepstone.base.data.mapper

import app.listing2.OAuthTokensModel
import com.stepstone.base.api.TokenResponse
import javax.inject.Singleton

@Singleton
class SCOAuthMapper {
    fun toOAuthModel(oAuthApi: TokenResponse): OAuthTokensModel {
        return oAuthApi.run {
            OAuthTokensModel(accessToken,
                    refreshToken,
                    expiresIn?.toLong() ?: -1,
                    userId ?: "")
        }
    }
}
