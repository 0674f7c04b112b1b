package com.stepstone.base.common.component.bottomnavigation

import androidx.fragment.app.DialogFragment
import app.analytics.events2.ApplySource
import com.stepstone.base.domain.model.AlertModel
import tracking2.SearchType

/**
 * Creates the create-alert dialog for the base module, which cannot depend on the alerts feature.
 */
interface SCAlertsFragmentProvider {

    fun createAlertDialog(alert: AlertModel, jobAgentSource: ApplySource?): DialogFragment

    fun createAlertsFragment(searchType: SearchType, trackingSource: Any?, jobAgentSource: ApplySource): DialogFragment
}
