/*
 * Runs the job-alert creation screen. It reads launch extras, binds a data-bound layout to a view
 * model from the base scope's factory, and reacts to that view model's live data by showing or
 * hiding an invalid-input dialog and a push-notifications bottom sheet, or by finishing with an OK
 * result. In onCreate the binding and view setup come first, initialize runs only when no retained
 * non-configuration instance exists, and observers are attached after that. Back and the
 * navigation icon both hide the keyboard and finish with a custom result. Results from activities
 * started by the search form are passed back into the form.
 */
package com.stepstone.feature.alerts.screen.create

import app.alerts.binding3.CreateAlertBinding
import app.analytics.events2.ApplySource
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import app.di3.ScopeManager
import dialogs.DialogFactory
import app.resources.DrawableResources
import app.util.bundleToString
import app.util.openUrl
import java.io.Serializable
import app.alerts.resources.LayoutIds
import ui.pushnotifications.PushNotificationsBottomSheetDialogFragment
import app.bindings.SearchEditorListener
import app.bindings.SearchScreen
import tracking2.SearchType
import app.strings.StringIds
import toothpick.ktp.delegate.inject
import com.stepstone.base.screen.search.activity.util.ScreenNameProvider

class CreateAlertActivity : SCActivity(), SearchScreen, ScreenNameProvider {

    private val viewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(CreateAlertViewModel::class.java)
    }

    private val searchType by lazy { intent?.extras?.get("searchType") as? SearchType }
    private val searchId by lazy { intent?.extras?.get("searchId") as? Serializable }
    private val customSearchCriteria by lazy { intent?.extras?.get("customSearchCriteria") as? SearchCriteriaModel }
    /**
     * Falls back to ApplySource.NONE when the extra is absent or not an ApplySource; the
     * requireNotNull message reports whether the key exists, the intent and its extras.
     */
    private val launchSource: ApplySource by lazy {
        val source = intent?.extras?.get("jobAgentSource") as? ApplySource ?: ApplySource.NONE
        requireNotNull<ApplySource>(source) {
            "Value for key 'jobAgentSource' was null. Key present: '${intent?.extras?.containsKey("jobAgentSource")}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    private val legalTextProvider by inject<SCClickableLegalTextProvider>()
    private val navigator by inject<AlertNavigator>()
    private val softKeyboardUtil by inject<SCSoftKeyboardUtil>()

    /**
     * Read on each access, so a language change is picked up the next time the terms text is
     * built: "de" selects generic_legal_label_updated, and any other language selects
     * job_alert_creation_terms.
     */
    private val legalLabelResId: Int
        get() = if (preferencesRepository.getLanguage() == "de")
            StringIds.generic_legal_label_updated
        else
            StringIds.job_alert_creation_terms

    private lateinit var binding: CreateAlertBinding
    private var invalidInputDialog: AlertDialog? = null
    private var isBackEnabled: Boolean = false
    /**
     * Non-null exactly while this screen has a sheet shown; setBottomSheetShown uses it to avoid
     * showing a second sheet when both toggles emit true.
     */
    private var bottomSheet: PushNotificationsBottomSheetDialogFragment? = null

    override fun isOrientationEnabled(): Boolean = isBackEnabled

    override fun onOrientationChanged() {
        viewModel.trackSource()
    }

    override fun onNavigationClicked() = dismissScreen()

    private fun initViews(jobAlertBinding: CreateAlertBinding) {
        val legalText = legalTextProvider.buildClickableText(legalLabelResId) { openUrl(it) }
        jobAlertBinding.emailComponent.setTermsText(legalText)
        jobAlertBinding.emailComponent.setEditTextValidator(EmailValidator())
        // Goes through the binding's view model, which onCreate sets before initViews runs; the
        // safe call does nothing if it is unset.
        jobAlertBinding.submitButton.setOnClickListener { jobAlertBinding.viewModel?.submit() }
        // Lets the search form start its pickers from this activity, so their results reach
        // onActivityResult and are handed back to the form there.
        jobAlertBinding.searchForm.setContainer(object : SearchEditorListener {
            override fun startActivityForResult(intent: Intent, requestCode: Int) = this@CreateAlertActivity.startActivityForResult(intent, requestCode)
        })
    }

    private fun observeViewModel() {
        viewModel.submitErrorLiveData.observe(this, { setInvalidInputDialogShown(it) })
        // Both toggles share one handler, so a false from either one dismisses the sheet even if
        // the other last emitted true.
        viewModel.emailToggleEnabled.observe(this, { setBottomSheetShown(it) })
        viewModel.pushToggleEnabled.observe(this, { setBottomSheetShown(it) })
        viewModel.events.observe(this, { screenAction ->
            when (screenAction) {
                CreateAlertViewModel.ViewEvent.Close -> navigator.finishWithOk()
            }
        })
    }

    private fun dismissScreen() {
        softKeyboardUtil.hideKeyboard(this)
        navigator.finishWithCustomResult()
    }

    private fun setInvalidInputDialogShown(shown: Boolean) {
        if (shown) {
            // The dialog's callback clears the view model's submit error, which can then emit
            // false and drop the stored reference.
            invalidInputDialog = DialogFactory.createInvalidDataDialog(this, viewModel::clearSubmitError).show()
        } else {
            invalidInputDialog?.run {
                if (isShowing) {
                    dismiss()
                }
            }
            invalidInputDialog = null
        }
    }

    private fun setBottomSheetShown(shown: Boolean) {
        if (shown) {
            if (bottomSheet == null) {
                val sheet = PushNotificationsBottomSheetDialogFragment()
                // Runs when the user dismisses the sheet. If the email component is visible, the
                // frequency view is unchecked; otherwise the view model turns the push toggle off.
                sheet.setOnDismissCallback {
                    if (binding.emailComponent.visibility == View.VISIBLE) {
                        binding.frequencyView.checked = false
                    } else {
                        viewModel.disablePushToggle()
                    }
                }
                sheet.show(supportFragmentManager, "")
                bottomSheet = sheet
            }
        } else {
            // The callback is removed before a programmatic dismiss so that hiding the sheet from
            // the view model does not also revert the toggles.
            bottomSheet?.clearDismissCallback()
            bottomSheet?.dismiss()
            bottomSheet = null
        }
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setHomeAsUpIndicator(DrawableResources.ic_clear)
        actionBar.setTitle(StringIds.jobalert_create_alert_screen_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.searchForm.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        dismissScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_create_alert)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initViews(binding)
        // A retained ViewModel (configuration change) already holds the screen state.
        if (lastNonConfigurationInstance == null)
            // Receives the launch extras read lazily from the intent; a null or wrong-typed extra
            // arrives as null, except launchSource, which defaults to NONE.
            viewModel.initialize(launchSource, customSearchCriteria, searchId, searchType)
        observeViewModel()
        // Runs only on the first creation from a notification launch, because a recreated activity
        // gets a non-null savedInstanceState.
        if (savedInstanceState == null && launchSource == ApplySource.FROM_NOTIFICATION_JA_CREATION)
            viewModel.clearTracking()
    }

    override fun onResume() {
        super.onResume()
        // While a sheet is still shown on return to the foreground, the view model is notified so
        // it can re-evaluate the push toggle.
        if (bottomSheet != null) {
            viewModel.onPushNotificationToggled()
        }
    }

    /**
     * A fixed name, the same for every launch source and search type.
     */
    override fun getScreenName(): String = "alert"
}
