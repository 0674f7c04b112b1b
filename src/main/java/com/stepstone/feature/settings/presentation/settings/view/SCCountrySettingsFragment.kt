/*
 * Shows a country-selection dialog whose list is preselected from the "newCountryCode" argument,
 * or else from the stored country. Saving compares the pick with the stored country: a different
 * pick dismisses the dialog and asks the navigator to show a confirmation, while the same pick
 * only dismisses. When a "newCountryCode" argument is present, onActivityCreated sends the current
 * selection to the presenter straight away, shows progress and locks the dialog. navigateToTarget
 * passes the optional "intent" argument on to the navigator's openHome.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import com.stepstone.feature.settings.presentation.settings.view.component.SCCountryDialogCustomView
import common.R
import ui.chip.CountryModel
import settings.CountrySettingsNavigatorView
import settings.CountrySettingsPresenter
import app.log.Logger
import com.stepstone.base.domain.repository.PreferencesRepository
import provider.BaseActivityProvider
import toothpick.ktp.delegate.inject

class SCCountrySettingsFragment : SCDialogFragment(), CountrySettingsNavigatorView, BaseActivityProvider {

    /**
     * Created in onCreateDialog; the Save handler and submitCountrySelection both read it, so they
     * depend on that method having run first.
     */
    private lateinit var customView: SCCountryDialogCustomView
    private val localeUtil: SCLocaleUtil by inject()
    private val preferencesRepository: PreferencesRepository by inject()
    private val presenter: CountrySettingsPresenter by inject()
    private val countrySettingsNavigator: SCCountrySettingsNavigator by inject()

    override fun navigateToTarget() {
        // Null when the "intent" argument is missing; openHome then receives null.
        val targetActivityIntent = arguments?.getParcelable<Intent?>("intent")
        countrySettingsNavigator.openHome(getBaseActivity(), targetActivityIntent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before the argument check because submitCountrySelection calls the
        // presenter.
        presenter.attachView(this)
        // In a dialog fragment this runs after onCreateDialog, so customView is already set when a
        // selection is submitted here.
        checkNewCountryArgument()
        trackScreenView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val country = localeUtil.getCountries()
        // getCountryCode prefers the argument, so for a "newCountryCode" argument that country is
        // the one preselected.
        val selectItemPosition = CountryModel.indexOfCountry(getCountryCode(), country)
        customView = SCCountryDialogCustomView(getBaseActivity()).apply {
            setSelected(selectItemPosition)
        }

        return AlertDialog.Builder(getBaseActivity())
            .setTitle(R.string.dialog_select_country_title)
            .setPositiveButton(R.string.generic_save) { _, _ ->
                val countrySelected = customView.getSelectedItem()

                Logger.log("New country selected: %s", countrySelected)

                val selectedCountryCode = countrySelected.countryCode
                val oldCountryCode = preferencesRepository.getCountry()
                // For example, stored "de" and picked "de" only dismisses the dialog; picking "at"
                // goes to applySelectedCountry.
                if (oldCountryCode != selectedCountryCode) applySelectedCountry(selectedCountryCode)
                else dismiss()
            }.setView(customView)
            .create()
    }

    fun trackScreenView() {
        // Tracks only when "isTracked" is explicitly true; missing arguments or a missing key skip
        // tracking.
        if (arguments?.getBoolean("isTracked", false) == true) {
            presenter.trackScreen()
        }
    }

    /**
     * The cast holds because onCreateDialog always builds an AlertDialog.
     */
    override fun getDialog(): AlertDialog = super.getDialog() as AlertDialog

    private fun checkNewCountryArgument() {
        val newCountry = arguments?.getString("newCountryCode")
        // Only the presence of the code matters here; the submitted value comes from customView,
        // which onCreateDialog preselected from this same code.
        newCountry?.let { submitCountrySelection() }
    }

    // Locks the dialog while the country change is being submitted
    private fun setupDialog() {
        getDialog().run {
            // Buttons are looked up when the dialog is shown because AlertDialog creates them only
            // then; the safe call tolerates a missing button.
            setOnShowListener {
                getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun applySelectedCountry(selectedCountryCode: String) {
        // When the hint is false, nothing runs and the dialog stays open.
        if (this.userVisibleHint) {
            dismiss()
            countrySettingsNavigator.showConfirmation(getBaseActivity(), selectedCountryCode)
        }
    }

    fun getCountryCode(): String =
        arguments?.getString("newCountryCode") ?: preferencesRepository.getCountry()

    private fun submitCountrySelection() {
        val countrySelected = customView.getSelectedItem()
        val selectedCountryCode = countrySelected.countryCode
        // The dialog is locked and shows progress before the presenter receives the selection.
        prepareDialogView()
        presenter.onCountrySelected(selectedCountryCode)
    }

    private fun prepareDialogView() {
        customView.showProgress()
        // The adapter is refreshed after showProgress so the list redraws.
        customView.notifyDataChanged()
        setupDialog()
    }

    /**
     * Throws ClassCastException if the host activity is not an SCActivity.
     */
    override fun getBaseActivity(): SCActivity = activity as SCActivity
}
