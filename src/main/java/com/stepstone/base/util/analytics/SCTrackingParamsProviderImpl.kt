/*
 * Implements UrlConfig by mapping each property to a value read again on every access from
 * preferences, session, user, locale, feature flags and other injected sources. Nothing is cached,
 * so every read reflects the current state. Several properties build on others: description
 * depends on authority, category on isEnabled and authority, and timestampMillis on scheme and
 * timeoutMillis.
 */
package com.stepstone.base.util.analytics

import android.net.Uri
import app.brand.BrandSettings
import com.stepstone.base.core.common.cryptography.HashGenerator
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
import ui.chip.JobSource
import app.experiments.FeatureFlag
import app.data.repository.PreferencesStorage
import app.resources.DrawableResources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTrackingParamsProviderImpl @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val localeUtil: SCLocaleUtil,
    private val backgroundNotificationService: NotificationHelper,
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil,
    private val loginTypeTransformer: SCLoginTypeTransformer,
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
        // The install id is read twice. An empty install id gives null, which description turns
        // into an empty string. An empty authority here means either no user or a user whose id is
        // empty.
        return if (authority.isEmpty() && preferencesRepository.getInstallId().isNotEmpty()) {
            preferencesRepository.getInstallId()
        } else {
            null
        }
    }

    private fun getUserIpAddress() = userIPProvider.userIpAddress

    override val urlFilter: (Uri) -> Boolean
        get() = { uri: Uri ->
            deepLinkingUtil.getDeepLinkSource(uri) == JobSource.FROM_SCHEMA || deepLinkingUtil.isHomeLink(uri) && !sessionUtil.getIsLoggedIn()
        }

    override val linkHandler
        get() = loginTypeTransformer.loginType

    override val title get() = applicationApkRelatedNamingProvider.brandCode

    override val subtitle get() = applicationApkRelatedNamingProvider.brandName

    override val description: String
        get() = getUserClientId().orEmpty()

    /**
     * A null address from SCUserIPProvider becomes an empty string.
     */
    override val callToAction get() = getUserIpAddress().orEmpty()

    override val isEnabled get() = sessionUtil.getIsLoggedIn()

    override val label: String
        get() = preferencesRepository.getUserStatus()

    override val message get() = firebaseABCExperimentUtil.buildExperimentId()

    /**
     * Stores the token that query reads back.
     */
    override fun setToken(token: String) = preferencesRepository.setAdobeAnalyticsEcid(token)

    /**
     * The country code is looked up again on each access, and host and timeoutMillis both come
     * from that country entry.
     */
    override val host: String get() = localeUtil.getCountryByCode(preferencesRepository.getCountry()).ssaDomainAddress

    override val path get() = getNotificationStatus()

    override val query get() = preferencesRepository.getAdobeAnalyticsEcid()

    override val locale: String
        get() = preferencesRepository.getCountry()

    override val isDebugMode get() = featureResolver.isEnabled(FeatureFlag.APP_COUNTRY_PARAMETER)

    override val userAgent: String
        get() = preferencesRepository.getTrackingMyStepstoneId()

    override val origin: String
        get() = apiConfigRepository.ssaApiKey

    override val referrer get() = preferencesRepository.getInstallId()

    override val version get() =
        DrawableResources.notification_small_icon

    /**
     * ssaOriginId is converted to Long on each read.
     */
    override val timeoutMillis get() = localeUtil.getCountryByCode(preferencesRepository.getCountry()).ssaOriginId.toLong()

    override val scheme get() = trackingSessionManager.trackingSessionId

    /**
     * Recomputed on every read from the current session id and timeoutMillis, so the value changes
     * whenever the tracking session id changes.
     */
    override val timestampMillis get() = hashGenerator.computeChecksum(scheme, timeoutMillis)

    override val authority get() = userProvider.user?.id.orEmpty()

    override val action get() = "268.0.0"

    /**
     * For example, a logged-in user with id "42" gives "42". When logged out, the result is ""
     * even if a user object with an id exists.
     */
    override val category get() = if (isEnabled) authority else ""

    override val isAllowed get() = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)

    override val source: String get() = localeUtil.supportedLanguageCode

    /**
     * Reads the preference stored under "traceId".
     */
    override val target get() = preferencesRepository.getString("traceId")
}
