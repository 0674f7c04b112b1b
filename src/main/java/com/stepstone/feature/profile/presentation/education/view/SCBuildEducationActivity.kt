/*
 * Hosts the add or edit education form. It reads the entry to edit and the qualification list from
 * intent extras, seeds SCBuildEducationViewModel with them only on first creation, and binds the
 * layout to that view model. The view model drives the screen through view effects (degree picker,
 * close, error) and a toolbar label, both observed from onCreate. Back presses ask for
 * confirmation while the view model reports an invalid interaction state. The CloseScreen effect
 * sets RESULT_OK before finishing, while confirming the discard dialog finishes without setting a
 * result.
 */
package com.stepstone.feature.profile.presentation.education.view

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel.ViewEffect
import databinding.ActivityBuildEducationBinding
import injection.ServiceLocator
import io.R
import javax.inject.Inject
import toothpick.ktp.delegate.EagerDelegateProvider
import util.exhaustive
import app.util.bundleToString

class SCBuildEducationActivity : SCActivity() {

    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    /**
     * The first read happens in setupBinding during onCreate. ViewModelProvider keeps the instance
     * across configuration changes, and the seeding check in onCreate depends on that.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(SCBuildEducationViewModel::class.java)
    }
    private val viewModel by viewModelLazy

    @Inject
    internal lateinit var navigator: SCEducationNavigator

    lateinit var binding: ActivityBuildEducationBinding

    /**
     * A missing extra, or one of another type, yields null, and that null is passed to
     * bindEducationItem.
     */
    private val educationToEditLazy = lazy {
        intent?.extras?.get(
            "education_to_edit"
        ) as? SCEducationItemModel
    }
    private val educationToEdit by educationToEditLazy

    private val educationQualificationsLazy = lazy {
        val key = "education_qualifications"
        val value = intent?.extras?.get(key)
        // Only the outer List type is checked, and the elements are assumed to be qualification
        // models.
        if (value is List<*>) {
            value as List<SCQualificationsDictionaryModel>
        } else {
            val keyPresent = intent?.extras?.containsKey(key)
            val intentExtras = intent?.extras.bundleToString()

            // The first read, in initViewModel, fails here when the list is absent, null or of
            // another type. The message records whether the key was present and dumps the extras
            // to tell those cases apart.
            throw IllegalArgumentException(
                "Value for key '$key' was null. Key present: '$keyPresent'." +
                    " Intent: $intent, intent extras: $intentExtras"
            )
        }
    }
    private val educationQualifications by educationQualificationsLazy

    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (viewModel.isStateInvalidInteraction()) {
                showDiscardDialog()
            } else {
                // Disabling the callback before calling onBackPressed lets the dispatcher fall
                // through to default back handling instead of re-entering this callback.
                isEnabled = false
                onBackPressed()
            }
        }
    }

    private val resultObserver = Observer<ViewEffect> {
        onViewEvent(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBinding()
        observeViewModel()

        // The view model is seeded only when it was newly created. After a configuration change it
        // already holds the state, and reseeding would overwrite the user's edits.
        if (lastNonConfigurationInstance == null) {
            initViewModel()
        }
    }

    override fun onNavigationClicked() {
        // The view model is told of the cancellation before the base class handles toolbar
        // navigation.
        viewModel.cancelCreateOperation()
        super.onNavigationClicked()
    }

    private fun observeViewModel() {
        viewModel.apply {
            viewEffects.observe(this@SCBuildEducationActivity, resultObserver)
            toolbarLabel.observe(this@SCBuildEducationActivity) {
                onTitleChanged(it)
            }
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            setQualificationList(educationQualifications)
            bindEducationItem(educationToEdit)
        }
    }

    private fun onTitleChanged(toolbarLabel: String) {
        title = toolbarLabel
    }

    private fun onViewEvent(it: ViewEffect) {
        when (it) {
            is ViewEffect.ShowDegreeChoices -> {
                // The keyboard is hidden before the picker dialog opens.
                softKeyboardUtil.hideKeyboard(this)
                showDegreePicker(it.qualificationList, it.selectedQualification)
            }
            ViewEffect.CloseScreen -> {
                // RESULT_OK reaches the caller that started this screen for a result. Back and
                // discard exits leave the default result instead.
                setResult(Activity.RESULT_OK)
                finish()
            }
            ViewEffect.ShowError -> showError()
        }.exhaustive
    }

    private fun setupBinding() {
        binding = ActivityBuildEducationBinding.inflate(layoutInflater).apply {
            // The lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@SCBuildEducationActivity
            viewModel = this@SCBuildEducationActivity.viewModel
        }
        setContentView(binding.root)
        // This is registered without a lifecycle owner, so it stays registered until disabled on
        // back.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.profile_work_experience_alert_title))
            .setMessage(getString(R.string.profile_work_experience_alert_text))
            .setPositiveButton(R.string.alert_button_back) { dialog, which -> onDiscardConfirmed(dialog, which) }
            .setNegativeButton(R.string.generic_cancel) { dialog, which -> onDiscardCancelled(dialog, which) }
            .show()
    }

    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        finish()
    }

    /**
     * The dialog dismisses itself, leaving the form as it was.
     */
    private fun onDiscardCancelled(dialog: DialogInterface, which: Int) {}

    private fun showDegreePicker(degreeList: List<String>, selectedItem: Int) {
        AlertDialog.Builder(this)
            .setTitle(R.string.profile_education_add_education_degree)
            .setSingleChoiceItems(degreeList.toTypedArray(), selectedItem, null)
            .setPositiveButton(R.string.generic_save) { dialog, which -> onDegreeSelected(dialog, which) }
            .setNegativeButton(R.string.generic_cancel, null)
            .show()
    }

    private fun onDegreeSelected(dialog: DialogInterface, which: Int) {
        // checkedItemPosition is the index into degreeList as shown. It is -1 when nothing was
        // checked, and that value is passed on unchanged.
        viewModel.selectQualification((dialog as AlertDialog).listView.checkedItemPosition)
    }
}
