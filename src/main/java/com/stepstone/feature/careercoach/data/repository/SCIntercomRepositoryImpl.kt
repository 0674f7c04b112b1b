/*
 * Answers the app's chat questions through the wrapper: whether chat is on, opening the messenger,
 * the unread count and incoming pushes. Each call is gated on one lazily computed flag.
 */
package com.stepstone.feature.careercoach.data.repository

import android.app.Application
import com.stepstone.base.domain.repository.IntercomRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.repository.SalaryPlannerState
import com.stepstone.feature.careercoach.R
import com.stepstone.feature.careercoach.data.wrapper.SCIntercomWrapper
import feature.FeatureResolver

/**
 * The career coach chat is on when the build carries Intercom keys; the SDK is set up with them on
 * first use.
 */
class SCIntercomRepositoryImpl(
    private val application: Application,
    private val intercomWrapper: SCIntercomWrapper,
    preferencesRepository: PreferencesRepository,
    featureResolver: FeatureResolver,
    careerCoachEventTrackingRepository: SalaryPlannerState
) : IntercomRepository {

    /**
     * These getters read the resources again on each access.
     */
    private val apiKey get() = application.getString(R.string.intercom_api_key)
    private val appId get() = application.getString(R.string.intercom_app_id)

    /**
     * The first read checks both strings and initialises the SDK only if both are non-empty. Since
     * by lazy is synchronized by default, initialize runs at most once, even when threads race.
     */
    private val enabled: Boolean by lazy {
        (apiKey.isNotEmpty() && appId.isNotEmpty()).also { if (it) intercomWrapper.initialize(application, apiKey, appId) }
    }

    override fun isIntercomEnabled(): Boolean = enabled

    override fun openIntercom() {
        if (enabled) intercomWrapper.displayMessenger()
    }

    /**
     * Returns zero when chat is off, so the client is only reached after initialisation.
     */
    override fun unreadCount(): Int = if (enabled) intercomWrapper.unreadConversationCount() else 0

    override fun handlePushMessage(data: Map<String, String>) {
        if (enabled) intercomWrapper.handlePush(application, data)
    }
}
