/*
 * Shows a form for editing an existing alert: it reads the alert id from the intent, loads the
 * alert through EditAlertViewModel, and saves it when the submit button is pressed. onCreate
 * builds the data-bound layout and hands the view model to the binding. It then starts the load
 * only when no instance was retained, and then observes the view model. The search form starts
 * other activities through this activity, and their results come back into the form through
 * onActivityResult. The view model decides when the invalid-input dialog appears and when to
 * leave; every exit hides the keyboard and finishes through the navigator.
 */
package com.stepstone.feature.alerts.screen.edit

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import app.alerts.binding3.EditAlertBinding
import app.di3.ScopeManager
import dialogs.DialogFactory
import app.alerts.resources.LayoutIds
import app.resources.DrawableResources
import app.bindings.SearchEditorListener
import app.bindings.SearchScreen
import app.strings.StringIds
import toothpick.ktp.delegate.inject
import app.util.bundleToString
import com.stepstone.base.screen.search.activity.util.ScreenNameProvider

class EditAlertActivity :
    SCActivity(),
    SearchScreen,
    ScreenNameProvider {

    /**
     * Built on first access with the factory from the base scope; ViewModelProvider returns the
     * same instance after a configuration change, which is why onCreate can skip reloading.
     */
    private val viewModel: EditAlertViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(EditAlertViewModel::class.java)
    }

    // Read from the intent extras; a missing or non-string value fails with a descriptive message.
    private val alertId: String by lazy {
        val key = "alertId"
        val value = intent?.extras?.get(key) as? String
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    private val navigator: AlertNavigator by inject()
    private val softKeyboardUtil: SCSoftKeyboardUtil by inject()

    /**
     * Holds the dialog that is currently shown, so a later false from the view model can dismiss
     * it; it is null while no dialog is up.
     */
    private var invalidInputDialog: AlertDialog? = null
    private lateinit var binding: EditAlertBinding

    private var isNavigationAllowed = false

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setTitle(StringIds.jobalert_edit_alert_screen_title)
        actionBar.setHomeAsUpIndicator(DrawableResources.ic_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews and before any onActivityResult call, because both read the
        // lateinit binding.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_edit_alert)
        with(binding) {
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            lifecycleOwner = this@EditAlertActivity
            viewModel = this@EditAlertActivity.viewModel
        }
        initViews(binding)
        // Loading starts before observers attach. LiveData hands the latest value to late
        // observers, so a result that arrives early is not lost. A retained ViewModel
        // (configuration change) already holds the alert and the user's edits.
        if (lastNonConfigurationInstance == null)
            this.viewModel.loadAlert(alertId)
        observeViewModel()
    }

    override fun getScreenName(): String = "alert"

    private fun initViews(binding: EditAlertBinding) {
        // The search form launches its pickers through this container, so their results arrive in
        // this activity's onActivityResult.
        binding.searchForm.setContainer(object : SearchEditorListener {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                this@EditAlertActivity.startActivityForResult(intent, requestCode)
            }
        })
        binding.submitButton.setOnClickListener { onSubmitClicked(binding, it) }
    }

    private fun onSubmitClicked(binding: EditAlertBinding, view: View) {
        // Uses the view model assigned to the binding in onCreate; the safe call does nothing if
        // none is set.
        binding.viewModel?.saveAlert()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, and the form decides which request codes belong to it.
        binding.searchForm.handleActivityResult(requestCode, resultCode, data)
    }

    private fun observeViewModel() = with(viewModel) {
        // true creates and shows a new dialog, and false dismisses the current one; see
        // updateInvalidInputDialog.
        invalidInputDialogVisible.observe(this@EditAlertActivity) { shouldShow ->
            updateInvalidInputDialog(shouldShow)
        }
        screenActions.observe(this@EditAlertActivity) { screenAction: EditAlertViewModel.ScreenAction ->
            when (screenAction) {
                EditAlertViewModel.ScreenAction.NavigateBackAction -> finishWithResult()
            }
        }
    }

    /**
     * Both the save completion and the up button lead here, so either way out hides the keyboard
     * and finishes with the same custom result.
     */
    private fun finishWithResult() {
        softKeyboardUtil.hideKeyboard(this)
        navigator.finishWithCustomResult()
    }

    override fun isOrientationEnabled(): Boolean = isNavigationAllowed

    /**
     * Each orientation change records the screen view again through the view model.
     */
    override fun onOrientationChanged() = viewModel.trackScreenView()

    override fun onNavigationClicked() = finishWithResult()

    private fun updateInvalidInputDialog(visible: Boolean) {
        invalidInputDialog = if (visible) {
            // Closing the dialog calls invalidInputDialogDismissed, which sets the state to false;
            // the observer then runs the else branch and clears this reference.
            DialogFactory.createInvalidDataDialog(this, viewModel::invalidInputDialogDismissed).show()
        } else {
            // takeIf skips dismissing a dialog that the user has already closed.
            invalidInputDialog?.takeIf(Dialog::isShowing)?.dismiss()
            null
        }
    }
}
