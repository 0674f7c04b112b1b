/*
 * Screen for creating a new alert from the current search, built on the shared alert activity base
 * with a CreateAlertState. The done menu item runs saveAlert, which checks the user filters.
 * Without filters it shows the invalid-data dialog; otherwise it builds the request, returns
 * result code 1002, closes the screen and asks the alert service to create the alert. Search type
 * and search id come lazily from intent extras, and the search source comes from the injected
 * repository.
 */
package com.stepstone.feature.alerts.screen.create

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.data.repository.SearchSourceRepository
import tracking2.SearchType
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.R
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity
import com.stepstone.feature.alerts.screen.create.state.CreateAlertBaseState
import com.stepstone.feature.alerts.screen.create.state.CreateAlertState
import toothpick.ktp.delegate.inject

import java.io.Serializable

import javax.inject.Inject

open class SCCreateAlertActivity : SCAbstractAlertActivity<CreateAlertBaseState>(), CreateAlertBaseState.AlertScreen {

    @Inject
    lateinit var createAlertPageView: SCCreateAlertPageView

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    private val searchSourceRepository: SearchSourceRepository by inject()

    /**
     * Read on first access; it yields null when there are no extras, no "searchType" entry, or a
     * value that is not a SearchType.
     */
    private val searchTypeProvider = lazy {
        intent?.extras?.get("searchType") as? SearchType
    }

    val searchType: SearchType? by searchTypeProvider

    private val searchIdProvider = lazy {
        intent?.extras?.get("searchId") as? Serializable
    }

    val searchId: Serializable? by searchIdProvider

    /**
     * A new alert is always treated as having the job agent enabled.
     */
    override val isJobAgentEnabled: Boolean
        get() = true

    private fun submitAlert() {
        if (hasUserFilters()) {
            finishWithAlertResult()
        } else {
            showInvalidDataDialog()
        }
    }

    private fun saveAlert() {
        submitAlert()
    }

    /**
     * The request is built first, from the form as it stands. The result is set and the keyboard
     * hidden before finish, and the create call follows finish within the same call.
     */
    private fun finishWithAlertResult() {
        val alertApi = createAlertRequest()
        setResult(1002, Intent())
        softKeyboardUtil.hideKeyboard(provideActivity())
        finish()

        alertService.createAlert(alertApi)
    }

    override fun trackPageView() {
        trackerManager.track(createAlertPageView)
    }

    override fun setupActionBar(actionBar: ActionBar?) {
        super.setupActionBar(actionBar)
        // Throws if the base passes a null action bar.
        actionBar!!.setTitle(R.string.sc_create_alert_activity_title)
    }

    override fun getSearchSource(): String? {
        return searchSourceRepository.getSearchSource()
    }

    override fun initViews() {
        inflateCreateJobAlertView()
    }

    override fun addContentViews() {
        super.addContentViews()
        addCreateJobAlertView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setState(CreateAlertState(savedInstanceState))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sc_activity_create_alert_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including home, is blocked while Google Play services are unavailable:
        // an error dialog is shown and false is returned.
        if (googleApiAvailability.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
            googleApiAvailability.showErrorDialog(this)
            return false
        }

        when (item.itemId) {
            R.id.sc_menu_edit_alert_done -> {
                saveAlert()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }
}
