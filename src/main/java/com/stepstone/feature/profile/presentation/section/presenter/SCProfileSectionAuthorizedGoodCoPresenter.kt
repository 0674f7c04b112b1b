/*
 * Decides whether the GoodCo section is visible and, when it is, which of four progress states it
 * shows. Visibility needs the feature flag on and a non-tablet device. Only then are three stored
 * boolean flags read, each defaulting to false, to pick the state, and this happens once per
 * attach.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.base.BasePresenter
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import app.data.repository.PreferencesStorage
import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.feature.profile.mvp.section.SCProfileSectionAuthorizedGoodCoContract
import com.stepstone.feature.profile.mvp.section.SCProfileSectionAuthorizedGoodCoView
import javax.inject.Inject

internal class SCProfileSectionAuthorizedGoodCoPresenter @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val featureResolver: FeatureResolver,
) : BasePresenter<SCProfileSectionAuthorizedGoodCoView>(), SCProfileSectionAuthorizedGoodCoContract {

    override fun attachView(mvpView: SCProfileSectionAuthorizedGoodCoView) {
        super.attachView(mvpView)
        setGoodCoVisibleOrGone()
    }

    private fun setGoodCoVisibleOrGone() {
        val isGoodCoIntegrationEnable = isGoodCoIntegrationEnable()
        // Visibility is pushed even when false, and the status is skipped in that case, so a
        // hidden section never reads the stored flags.
        view?.setGoodCoVisible(isGoodCoIntegrationEnable)
        if (isGoodCoIntegrationEnable) showGoodCoStatus()
    }

    private fun showGoodCoStatus() {
        view?.run {
            // Branch order matters: a completed quiz always lands in one of the first two states,
            // so the started flag only counts when the quiz is not completed. Example: completed
            // false, card checked true, started true gives "test started"; completed true with
            // card unchecked gives "test completed".
            if (preferencesRepository.getBooleanPreference("goodCoStrengthCardDetailsChecked", false) && preferencesRepository.getBooleanPreference("goodCoQuizCompleted", false)) {
                showGoodCoResultViewed()
            } else if (!preferencesRepository.getBooleanPreference("goodCoStrengthCardDetailsChecked", false) && preferencesRepository.getBooleanPreference("goodCoQuizCompleted", false)) {
                showGoodCoTestCompleted()
            } else if (preferencesRepository.getBooleanPreference("goodCoQuizStarted", false)) {
                showGoodCoTestStarted()
            } else {
                showGoodCoTestNotStarted()
            }
        }
    }

    /**
     * Both must hold, so a tablet never shows GoodCo even with the flag enabled.
     */
    private fun isGoodCoIntegrationEnable() =
        featureResolver.isEnabled(FeatureFlag.GOOD_CO_INTEGRATION) && !deviceConfigurationRepository.isTablet()
}
