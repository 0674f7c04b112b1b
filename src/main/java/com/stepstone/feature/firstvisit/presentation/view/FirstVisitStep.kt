/*
 * Models the onboarding steps as singleton objects and takes their order from one list built from
 * feature flags, the criteria-locations config and login state. Each step finds its own position
 * in that list to answer which step follows, how many remain and whether it is last. The list is
 * built once, on first access, so later flag or login changes do not reorder a flow that is
 * already running.
 */
package com.stepstone.feature.firstvisit.presentation.view

import com.stepstone.base.util.SCSessionUtil
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import ui.firstvisit.FirstVisitViewIds
import app.data.repository.ConfigRepository
import app.contract.FeatureFlags

sealed class FirstVisitStep {

    /**
     * A step that is not in the list yields null. The last step also yields null, because
     * getOrNull runs past the end. For example, in [WhatSummaryStep, WhereSummaryStep],
     * WhatSummaryStep returns the where-summary id.
     */
    open val nextStepId: Int?
        get() = steps.indexOf(this).let { if (it < 0) null else steps.getOrNull(it + 1)?.stepId }

    val stepIdAfterNext: Int?
        get() = steps.indexOf(this).let { if (it < 0) null else steps.getOrNull(it + 2)?.stepId }

    abstract val stepId: Int

    /**
     * Counts this step and every step after it, for example 2 for the second of three listed
     * steps.
     */
    val remainingCount: Int
        get() = steps.size - steps.indexOf(this)

    /**
     * True only for a listed step that is not last and is directly followed by JobAlertStep.
     */
    val isJobAlertNext: Boolean
        get() = steps.indexOf(this).let { steps.contains(this) && it < steps.lastIndex && steps[it + 1] == JobAlertStep }

    val isLast: Boolean
        get() = this == steps.last()

    object IntroductionStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.introductionFragment
    }

    object WhatStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.whatFragment
    }

    object WhatSummaryStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.whatSummaryFragment
    }

    object ObligatoryWhatStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.obligatoryWhatFragment
    }

    object WhereStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.whereFragment
    }

    object WhereSummaryStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.whereSummaryFragment
    }

    /**
     * SkillsStep is never added to steps, so the index-based members treat it as absent. Only its
     * overridden next id gives a value.
     */
    object SkillsStep : FirstVisitStep() {
        private val whereStepId: Int = FirstVisitViewIds.whereFragment
        override val stepId: Int = FirstVisitViewIds.skillsFragment

        // The skills step always continues with the where screen
        override val nextStepId: Int
            get() = whereStepId
    }

    object JobAlertStep : FirstVisitStep() {
        override val stepId: Int = FirstVisitViewIds.jobAlertFragment
    }

    companion object {

        private val tracker by lazy { ScopeManager.getFromBaseScope(ConfigRepository::class.java) }
        internal val featureToggles by lazy { ScopeManager.getFromBaseScope(FeatureFlags::class.java) }
        private val sessionUtil by lazy { ScopeManager.getFromBaseScope(SCSessionUtil::class.java) }

        val firstStep: FirstVisitStep?
            get() = steps.firstOrNull()

        // Ordered steps of the first visit flow, depending on the enabled features
        private val steps by lazy {
            mutableListOf<FirstVisitStep>().apply {
                // The new what flow replaces both what screens with the introduction and
                // obligatory what screens.
                if (featureToggles.isEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW)) {
                    add(IntroductionStep)
                    add(ObligatoryWhatStep)
                } else {
                    if (featureToggles.isEnabled(FeatureFlag.AUTO_SUGGEST_WHAT)) {
                        add(WhatStep)
                    }
                    add(WhatSummaryStep)
                }
                if (featureToggles.isEnabled(FeatureFlag.AUTO_SUGGEST_WHERE)) {
                    add(WhereStep)
                }
                // The where summary is added even without the auto-suggest where screen when the
                // config enables criteria locations.
                if (featureToggles.isEnabled(FeatureFlag.AUTO_SUGGEST_WHERE) || tracker.isCriteriaLocationsEnabled()) {
                    add(WhereSummaryStep)
                }
                // Login state is read only when the list is first built, so logging in later does
                // not add the job alert step.
                if (featureToggles.isEnabled(FeatureFlag.SHOW_JOB_ALERT_DURING_ONBOARDING) && sessionUtil.isLoggedIn()) {
                    add(JobAlertStep)
                }
            }
        }
    }
}
