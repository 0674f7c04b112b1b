/*
 * Builds the User-Agent header from app config: a client tag made of "android", an underscore and
 * the lowercased platform, then the app name and version.
 */
package com.stepstone.capability.network.internal.request.useragent

import config.AppConfig
import config.NetworkConfig
import app.network.header.RequestHeaderProvider
import auth.token.TokenProvider
import app.useragent.UserAgentHeader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultUserAgentProvider @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val networkConfig: NetworkConfig,
    val appConfig: AppConfig
) : RequestHeaderProvider {
    override suspend fun provideHeader(): UserAgentHeader {
        // For example, a platform of "Phone" gives the tag android_phone.
        return UserAgentHeader(
            "${"ANDROID".lowercase()}_${appConfig.platform.lowercase()}",
            appConfig.appName,
            appConfig.appVersion
        )
    }
}
