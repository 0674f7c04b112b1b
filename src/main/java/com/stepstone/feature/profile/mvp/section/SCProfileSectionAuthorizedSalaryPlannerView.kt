/*
 * The salary-planner section view can only be shown or hidden.
 */
package com.stepstone.feature.profile.mvp.section

interface SCProfileSectionAuthorizedSalaryPlannerView {
    fun setSalaryPlannerVisible(visible: Boolean)
}
