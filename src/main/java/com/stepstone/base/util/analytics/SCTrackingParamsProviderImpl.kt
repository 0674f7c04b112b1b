package com.stepstone.base.util.analytics

import android.net.Uri
import app.brand.BrandSettings
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.base.data.repository.ApisConfigRepository
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import config.UrlConfig
import app.contract.DeepLinkRouter
import app.contract.FeatureFlags
import app.contract.NotificationHelper
import deeplink.DeepLinkSource
import app.experiments.FeatureFlag
import app.data.repository.PreferencesStorage
import app.resources.DrawableResources
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps app, user and session state onto the UrlConfig contract; several getter names do not match
 * the values they return.
 */
@Singleton
class SCTrackingParamsProviderImpl @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val localeUtil: SCLocaleUtil,
    private val backgroundNotificationService: NotificationHelper,
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil,
    private val loginTypeTransformer: SCLoginTypeTransformer,
    private val cryptographicTransformer: SCCryptographicTransformer,
    private val deepLinkingUtil: DeepLinkRouter,
    private val userIPProvider: SCUserIPProvider,
    private val applicationApkRelatedNamingProvider: BrandSettings,
    private val apiConfigRepository: ApisConfigRepository,
    private val featureResolver: FeatureFlags,
    private val trackingSessionManager: SCTrackingSessionManager,
    private val hashGenerator: HashGenerator
) : UrlConfig {

    private fun getNotificationStatus() =
        if (backgroundNotificationService.areNotificationsEnabled()) "Enabled" else "Disabled"

    // The stored client id is only reported when no user is signed in
    private fun getUserClientId(): String? {
        // A signed-in user suppresses the client id, and an empty stored id also yields null
        // rather than an empty string.
        return if (getAuthority() == null && preferencesRepository.getClientId().isNotEmpty()) {
            preferencesRepository.getClientId()
        } else {
            null
        }
    }

    private fun getUserIpAddress() = userIPProvider.userIpAddress

    /**
     * Matches links that come from the schema, or home links while signed out; && binds tighter
     * than ||, so the login check applies only to home links.
     */
    override val urlFilter: (Uri) -> Boolean
        get() = { uri: Uri ->
            deepLinkingUtil.getDeepLinkSource(uri) == DeepLinkSource.FROM_SCHEMA || deepLinkingUtil.isHomeLink(uri) && !sessionUtil.isLoggedIn
        }

    override val linkHandler
        get() = loginTypeTransformer.loginType

    override fun getTitle() = applicationApkRelatedNamingProvider.brandCode

    override fun getSubtitle() = applicationApkRelatedNamingProvider.brandName

    override fun getDescription(): String? {
        return getUserClientId()
    }

    override fun getCallToAction() = getUserIpAddress()

    override fun isEnabled() = sessionUtil.isLoggedIn

    override fun getLabel(): String {
        return preferencesRepository.getLabel()
    }

    override fun getMessage() = firebaseABCExperimentUtil.buildExperimentId()

    override fun setToken(value: String) = preferencesRepository.setToken(value)

    /**
     * The host and the timeout both come from the country entry of the stored country code, so
     * changing that code moves both together.
     */
    override fun getHost(): String = localeUtil.getCountry(preferencesRepository.getCountry()).ssaDomainAddress

    override fun getPath() = getNotificationStatus()

    override fun getQuery() = preferencesRepository.getQuery()

    override fun getLocale(): String {
        return preferencesRepository.getCountry()
    }

    override fun isDebugMode() = featureResolver.isEnabled(FeatureFlag.APP_COUNTRY_PARAMETER)

    override fun getUserAgent(): String {
        return preferencesRepository.getUserAgent()
    }

    override fun getOrigin(): String {
        return apiConfigRepository.ssaApiKey
    }

    override fun getReferrer() = preferencesRepository.getReferrer()

    override fun getVersion() =
        DrawableResources.notification_small_icon

    /**
     * The origin id is parsed from that country entry as a Long.
     */
    override fun getTimeoutMillis() = localeUtil.getCountry(preferencesRepository.getCountry()).ssaOriginId.toLong()

    override fun getScheme() = trackingSessionManager.trackingSessionId

    /**
     * Computes the checksum from the session id and that origin id, so it changes whenever either
     * changes.
     */
    override fun getTimestampMillis() = hashGenerator.computeChecksum(getScheme(), getTimeoutMillis())

    override fun getAuthority() = userProvider.getUser()?.id

    override fun getAction() = "268.0.0"

    /**
     * Returns an empty string rather than null when signed out or when no user id is present.
     */
    override fun getCategory() = if (isEnabled()) getAuthority().orEmpty() else ""

    override fun isAllowed() = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)

    override fun getSource(): String = localeUtil.currentUiLanguageCode

    override fun getTarget() = preferencesRepository.getString("traceId")
}
