/*
 * Shows the salary planner entry only when its feature flag is on and the stored country is
 * Germany, and reports taps on it to event tracking. Visibility is computed once per attach, so a
 * later change of flag or country shows up only after the next attach.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.base.BasePresenter
import com.stepstone.base.domain.repository.PreferencesRepository
import eventtracking.ProfileEventTrackingRepository
import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.feature.profile.mvp.section.SCProfileSectionAuthorizedSalaryPlannerContract
import com.stepstone.feature.profile.mvp.section.SCProfileSectionAuthorizedSalaryPlannerView
import java.util.Locale
import toothpick.InjectConstructor

@InjectConstructor
internal class SCProfileSectionAuthorizedSalaryPlannerPresenter(
    private val featureResolver: FeatureResolver,
    private val preferenceRepository: PreferencesRepository,
    private val eventTrackingRepository: ProfileEventTrackingRepository,
) : BasePresenter<SCProfileSectionAuthorizedSalaryPlannerView>(), SCProfileSectionAuthorizedSalaryPlannerContract {
    override fun attachView(mvpView: SCProfileSectionAuthorizedSalaryPlannerView) {
        super.attachView(mvpView)
        updateSalaryPlannerVisibility()
    }

    override fun trackSalaryPlannerTap() {
        eventTrackingRepository.trackSalaryPlannerTapped()
    }

    private fun updateSalaryPlannerVisibility() {
        // Always sends a value, so the view is hidden explicitly when either condition fails.
        view?.setSalaryPlannerVisible(salaryPlannerEnabled)
    }

    private val salaryPlannerEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.SHOW_SALARY_PLANNER) && isGerman

    /**
     * Compares against the country code of Locale.GERMANY, ignoring case, so "de" and "DE" both
     * match.
     */
    private val isGerman: Boolean
        get() = preferenceRepository.getCountry().equals(Locale.GERMANY.country, ignoreCase = true)
}
