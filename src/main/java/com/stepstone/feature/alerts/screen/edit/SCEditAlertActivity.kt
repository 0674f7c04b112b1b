/*
 * Screen for editing an existing alert, whose id comes from the "alertId" intent extra. onCreate
 * reads the id, installs an EditAlertState and registers on the event bus. bindAlertModel then
 * fills the title, frequency, pause toggle and search URL; until it runs, searchUrl stays null, so
 * both saving and toggling do nothing. Pause toggle changes go to the alert service straight away,
 * the done item replaces the alert and closes the screen, and the delete button asks for
 * confirmation first. AlertNewIdEvent messages keep alertId current while the screen is
 * registered.
 */
package com.stepstone.feature.alerts.screen.edit

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.transition.TransitionManager

import com.stepstone.base.common.event.AlertNewIdEvent
import app.util.getStringExtraOrThrow
import com.stepstone.base.domain.model.AlertModel
import com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView
import com.stepstone.feature.alerts.R
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity
import com.stepstone.feature.alerts.screen.edit.state.EditAlertBaseState
import com.stepstone.feature.alerts.screen.edit.state.EditAlertState

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SCEditAlertActivity : SCAbstractAlertActivity<EditAlertBaseState>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener, EditAlertBaseState.AlertScreen {

    private lateinit var deleteAlertContainer: View
    private lateinit var pauseJobContainer: View

    private lateinit var pauseButton: CompoundButton

    private lateinit var deleteAlertButton: Button

    @Inject
    lateinit var deleteAlertEvent: SCDeleteAlertEvent

    @Inject
    lateinit var editAlertPageView: SCEditAlertPageView

    private var searchUrl: String? = null

    lateinit var alertId: String

    /**
     * The job agent counts as enabled exactly while the pause toggle is unchecked, so the toggle
     * state goes into every request built on this screen.
     */
    override val isJobAgentEnabled: Boolean
        get() = !pauseButton.isChecked

    override fun trackPageView() {
        trackerManager.track(editAlertPageView)
    }

    override fun setupActionBar(actionBar: ActionBar?) {
        super.setupActionBar(actionBar)
        actionBar!!.setTitle(R.string.sc_edit_alert_activity_title)
    }

    override fun getSearchSource(): String? {
        return searchUrl
    }

    /**
     * When the alert being edited gets a new id, both the field and the intent extra are updated.
     * Later save, toggle and delete calls then use the new id, and a recreated activity reads it
     * again in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAlertNewIdEvent(event: AlertNewIdEvent) {
        if (alertId == event.oldAlertId) {

            alertId = event.alertId

            intent.putExtra("alertId", alertId)
        }
    }

    @SuppressLint("InflateParams")
    private fun createSeparatorView(): LinearLayout {
        return inflater.inflate(
            R.layout.sc_view_line_separator,
            null
        ) as LinearLayout
    }

    override fun initViews() {
        inflateCreateJobAlertView()
        createPauseJobView()
        createDeleteAlertView()
    }

    @SuppressLint("InflateParams")
    private fun createDeleteAlertView() {
        deleteAlertContainer = inflater.inflate(
            R.layout.sc_component_delete_alert,
            null
        )
        deleteAlertButton = deleteAlertContainer
            .findViewById(R.id.btn_delete_alert)
        deleteAlertButton.setOnClickListener(this)
    }

    @SuppressLint("InflateParams")
    private fun createPauseJobView() {
        pauseJobContainer = inflater.inflate(
            R.layout.sc_pause_job_alert_view,
            null
        )
        val toggle = pauseJobContainer.findViewById<CompoundButton>(R.id.st_cb_active)
        toggle.setOnCheckedChangeListener(this)
        this@SCEditAlertActivity.pauseButton = toggle
    }

    /**
     * pauseJobContainer and deleteAlertContainer are lateinit fields set in initViews, so they
     * must exist before this runs. They are added after the job alert view in this order: pause
     * toggle, separator, delete button.
     */
    override fun addContentViews() {
        super.addContentViews()
        addCreateJobAlertView()

        actionContainer.addView(pauseJobContainer)
        actionContainer.addView(createSeparatorView())
        actionContainer.addView(deleteAlertContainer)
    }

    /**
     * Only the positive button acts: it stores the "alertDeleted" flag, tracks the event,
     * finishes, and then asks the service to delete the current alertId. Cancel does nothing
     * beyond closing the dialog.
     */
    private fun showDeleteConfirmation() {
        AlertDialog.Builder(this)
            .setTitle(R.string.sc_lbl_alert_delete_title)
            .setMessage(R.string.sc_lbl_alert_delete_message)
            .setPositiveButton(R.string.sc_btn_alert_delete) { dialog, which ->
                preferencesRepository.setBoolean("alertDeleted", true)
                trackerManager.track(deleteAlertEvent)
                finish()
                alertService.deleteAlert(alertId)
            }
            .setNegativeButton(R.string.sc_btn_alert_cancel, NoOpDialogClickListener)
            .show()
    }

    private fun saveAlertChanges() {
        // searchUrl is set only by bindAlertModel, so the done item does nothing before an alert
        // has been bound.
        if (searchUrl == null) {
            return
        }

        if (hasUserFilters()) {
            // Unlike the pause toggle, saving closes the screen and then replaces the alert with a
            // request built from the current form.
            finish()
            alertService.replaceAlert(alertId, createAlertRequest())
        } else {
            showInvalidDataDialog()
        }
    }

    override fun onClick(view: View) {
        when (view) {
            deleteAlertButton -> showDeleteConfirmation()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (searchUrl == null) {
            return
        }

        // Resuming an alert that has no filters is refused. The toggle is set back to checked,
        // which re-enters this listener with isChecked true and takes the paused path below.
        if (!isChecked && !hasUserFilters()) {
            showInvalidDataDialog()
            buttonView.isChecked = true
            return
        }

        applyPausedState(isChecked, animate = true)
        // Each accepted toggle change is sent to the service at once, without closing the screen.
        alertService.replaceAlert(alertId, createAlertRequest())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertId = intent.getStringExtraOrThrow("alertId")
        setState(EditAlertState(savedInstanceState))

        // Registration here is paired with the unregister call in onDestroy.
        eventBusProvider.eventBus.register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sc_activity_edit_alert_done, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusProvider.eventBus.unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sc_menu_edit_alert_done -> {
                saveAlertChanges()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun bindAlertModel(alertModel: AlertModel) {
        setAlertTitle(alertModel.title)
        val alertFrequency = alertModel.frequency
        frequency = alertFrequency
        // Throws if the model has no frequency.
        frequencySwitcher.selectFrequency(alertFrequency!!)

        val isPaused = alertModel.isPaused
        pauseButton.isChecked = isPaused

        applyPausedState(isPaused, animate = false)

        // searchUrl is assigned last, so on the first bind the isChecked change above reaches
        // onCheckedChanged while searchUrl is still null, and no replace request is sent.
        searchUrl = alertModel.searchUrl
    }

    /**
     * When paused, the paused-content container is shown and the action container is pinned to the
     * bottom of its parent. When active, the container is hidden and the action container is
     * pinned to the top. The change is animated only when requested and not on tablets.
     */
    private fun applyPausedState(isPaused: Boolean, animate: Boolean) {
        if (animate && !deviceConfigurationRepository.isTablet) {
            TransitionManager.beginDelayedTransition(contentContainer)
        }

        pausedContentContainer.visibility = if (isPaused) View.VISIBLE else View.GONE

        // The rules are changed on the existing params object; passing 0 removes the opposite
        // rule, so top and bottom alignment are not both set.
        var params = actionContainer.layoutParams as RelativeLayout.LayoutParams
        if (isPaused) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * Used for the cancel button, so tapping it only dismisses the dialog.
     */
    private object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // no-op
        }
    }
}
