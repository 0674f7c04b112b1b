/*
 * Hosts the screen for building or editing a list of spoken languages. It reads three optional
 * intent extras: languages to exclude, a build type, and a language to edit. The build type
 * selects a keyed view model, and the other two extras are passed to it in onCreate. Result states
 * coming back from the view model make the activity open the add-language screen, close with
 * RESULT_OK, go back, or show an error. Back presses are intercepted so unsaved changes can be
 * discarded only after confirmation.
 */
package com.stepstone.feature.languagesui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import app.listing2.SCAutoSuggestModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator
import databinding.ActivityBuildLanguagesBinding
import injection.ServiceLocator
import util.exhaustive
import app.util.bundleToString
import javax.inject.Inject
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel.ResultState

class BuildLanguagesActivity : SCActivity() {

    @Inject
    lateinit var navigator: LanguagesNavigator
    /**
     * A missing extra, or one of another type, becomes null, and that null is still handed to the
     * view model.
     */
    private val excludedLanguages: List<String>? by lazy {
        intent?.extras?.get(excludedLanguagesKey) as? List<String>
    }
    private val buildTypeInjected: String by lazy {
        // Falls back to "buildProfile" when the extra is absent or is not a String.
        val value: String? = intent?.extras?.get(buildTypeKey) as? String ?: "buildProfile"
        requireNotNull(value) {
            "Value for key '$buildTypeKey' was null. Key present: '${intent?.extras?.containsKey(buildTypeKey)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    private val buildType: String get() = buildTypeInjected
    private val languageToEdit: SCLanguageItemModel? by lazy {
        intent?.extras?.get(languageToEditKey) as? SCLanguageItemModel
    }

    /**
     * The build type is also the ViewModelProvider key. Launches with different build types
     * therefore get separate instances, while a recreated activity gets its existing instance
     * back.
     */
    private val viewModel: BaseLanguagesViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(KeyedViewModelFactory::class.java, this)
        ).get(buildType, BaseLanguagesViewModel::class.java)
    }

    /**
     * Enabled from the start. If there are unsaved changes, it asks before leaving. Otherwise it
     * disables itself first, so the onBackPressed call that follows reaches the default handling
     * instead of re-entering this callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.hasUnsavedChanges()) {
                showDiscardDialog()
            } else {
                this.isEnabled = false
                onBackPressed()
            }
        }
    }

    private val viewModelObserver = Observer<ResultState> { event ->
        when (event) {
            is ResultState.NavigateToAddLanguage -> {
                navigator.navigateToAddLanguage(
                    event.languageData.languages,
                    event.languageData.position,
                    event.languageData.language
                )
            }
            // Finish and Success both report RESULT_OK to the caller before closing.
            ResultState.Finish, ResultState.Success -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Back goes through the dispatcher, so the callback above still checks for unsaved
            // changes.
            ResultState.Back -> onBackPressedDispatcher.onBackPressed()
            ResultState.Error -> showError()
        }.exhaustive
    }

    fun onSaveClicked() {
        viewModel.save()
    }

    private fun setScreenTitle(title: String) {
        this.title = title
    }

    /**
     * The positive button closes the activity without saving, and the negative button only
     * dismisses the dialog.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(common.R.string.profile_work_experience_alert_title))
            .setMessage(getString(common.R.string.profile_work_experience_alert_text))
            .setPositiveButton(common.R.string.alert_button_back) { _, _ -> this.finish() }
            .setNegativeButton(common.R.string.generic_cancel) { _, _ -> }
            .show()
    }

    @Suppress("NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries an autosuggest item and matches
        // autoSuggestRequestCode is forwarded. The chosen description and id go to the view model.
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra(extraAutoSuggestItem)) {
                if (requestCode == autoSuggestRequestCode) {
                    val autoCompleteRequest =
                        data.getSerializableExtra(extraAutoSuggestItem) as SCAutoSuggestModel
                    viewModel.onLanguageSelected(
                        autoCompleteRequest.description,
                        autoCompleteRequest.id
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityBuildLanguagesBinding.inflate(layoutInflater)
        // The lifecycle owner lets LiveData used in the layout update while the activity is
        // active.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        viewModel.resultState.observe(this, viewModelObserver)

        viewModel.screenTitle.observe(this, Observer(::setScreenTitle))
        // Runs on every onCreate, including after recreation, when the retained view model
        // receives these values again, possibly as null.
        viewModel.setExcludedLanguages(excludedLanguages)
        viewModel.setLanguageToEdit(languageToEdit)
    }

    /**
     * Extra keys and the request code that launchers of this activity and the autosuggest result
     * must use.
     */
    companion object {
        private const val excludedLanguagesKey = "excluded_languages_list"
        private const val languageToEditKey = "language_to_edit"
        private const val buildTypeKey = "buildType"
        private const val extraAutoSuggestItem = "autoSuggestItem"
        private const val autoSuggestRequestCode = 54
    }
}
