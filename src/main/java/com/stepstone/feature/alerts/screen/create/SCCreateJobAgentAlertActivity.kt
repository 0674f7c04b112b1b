/*
 * Job agent variant of the create-alert screen: it hides the frequency switcher, fixes the
 * frequency to instant, and replaces the done menu and the create form with a single button. The
 * button maps the search criteria to an alert and shows a dialog fragment from the alerts
 * provider. The screen finishes once that dialog reports the alert saved.
 */
package com.stepstone.feature.alerts.screen.create

import android.os.Bundle
import android.view.Menu
import android.view.View

import com.stepstone.base.common.component.bottomnavigation.SCAlertsFragmentProvider
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.feature.alerts.R
import com.stepstone.feature.alerts.presentation.createalert.view.SCCreateAlertDialogFragment

import toothpick.ktp.delegate.inject

class SCCreateJobAgentAlertActivity : SCCreateAlertActivity(),
    SCCreateAlertDialogFragment.OnAlertSavedListener {

    private val alertsFragmentProvider: SCAlertsFragmentProvider by inject()

    /**
     * This private function does not override the parent's submitAlert; it is reached only from
     * the job agent button.
     */
    private fun submitAlert() {
        if (hasUserFilters()) {
            val alert = alertMapper.mapToAlertModel(searchCriteria)

            val fragment = alertsFragmentProvider.createAlertDialog(alert, jobAgentSource)
            fragment.show(supportFragmentManager, "")
        } else {
            showInvalidDataDialog()
        }
    }

    private fun setupJobAgentButton() {
        alertFrequencySwitcherContainer.visibility = View.GONE
        frequencySwitcher.selectFrequency(SyncFrequency.INSTANTLY)
        jobAgentButtonStub.inflate().findViewById<View>(R.id.sc_component_job_agent_create_button)
            .setOnClickListener { submitAlert() }
    }

    override fun onAlertSaved() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupJobAgentButton()
    }

    override fun initViews() {
    }

    override fun addCreateJobAlertView() {
    }
}
