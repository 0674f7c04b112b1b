/*
 * Reports settings page views to analytics. Each of the six methods asks SCSettingsPageViewFactory
 * for a page-view event built from StringIds values and passes it straight to SCTrackerManager.
 * The methods share this one-step path and differ only in the ids they supply.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory
import javax.inject.Singleton
import app.resources.StringIds
import toothpick.InjectConstructor
import tracking.SettingsPageViewTrackingRepository

/**
 * Being internal, the class is reached from outside its module only through the
 * SettingsPageViewTrackingRepository binding in SCSettingsFeatureModule.
 */
@Singleton
@InjectConstructor
internal class SCSettingsPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsPageViewFactory: SCSettingsPageViewFactory
) : SettingsPageViewTrackingRepository {

    /**
     * Section pages such as about us pass both a tracking state id and a section pageId, so the
     * event names the section as well as the state.
     */
    override fun trackAboutUs() {
        trackerManager.track(
            settingsPageViewFactory.create(
                eventsDataListRes = StringIds.sc_tracking_state_about_us,
                pageId = StringIds.sc_tracking_parameter_value_section_about_us
            )
        )
    }

    /**
     * Leaves pageId out of the create call, unlike the section pages, so only the state id
     * identifies this screen; trackChooseLanguage does the same.
     */
    override fun trackChooseCountry() {
        trackerManager.track(
            settingsPageViewFactory.create(
                eventsDataListRes = StringIds.sc_tracking_state_choose_country
            )
        )
    }

    override fun trackPrivacyStatement() {
        trackerManager.track(
            settingsPageViewFactory.create(
                eventsDataListRes = StringIds.sc_tracking_state_privacy_statement,
                pageId = StringIds.sc_tracking_parameter_value_section_privacy_statement
            )
        )
    }

    override fun trackChooseLanguage() {
        trackerManager.track(
            settingsPageViewFactory.create(
                eventsDataListRes = StringIds.sc_tracking_state_choose_language
            )
        )
    }

    override fun trackTermsAndConditions() {
        trackerManager.track(
            settingsPageViewFactory.create(
                eventsDataListRes = StringIds.sc_tracking_state_terms_and_conditions,
                pageId = StringIds.sc_tracking_parameter_value_section_terms_and_conditions
            )
        )
    }

    override fun trackOptions() {
        trackerManager.track(
            settingsPageViewFactory.create(
                eventsDataListRes = StringIds.sc_tracking_state_options,
                pageId = StringIds.sc_tracking_parameter_value_section_options
            )
        )
    }
}
