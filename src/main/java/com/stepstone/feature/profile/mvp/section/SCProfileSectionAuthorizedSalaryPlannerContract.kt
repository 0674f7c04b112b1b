/*
 * The salary-planner section contract, typed to its view, which records taps.
 */
package com.stepstone.feature.profile.mvp.section

import app.base.ScreenView

interface SCProfileSectionAuthorizedSalaryPlannerContract : ScreenView<SCProfileSectionAuthorizedSalaryPlannerView> {
    fun trackSalaryPlannerTap()
}
