/*
 * Shows a confirmation dialog before switching to another country. It reads the target country
 * code, an optional deeplink intent and an optional entry point lazily from its arguments.
 * Confirming records the event through the presenter and then shows the country-switch dialog.
 * Cancelling either sends the user home with a listing-not-available message, when a deeplink
 * intent was passed, or reopens the country settings fragment. Whether a deeplink intent is
 * present also decides if the dialog can be dismissed without choosing a button.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import baseresources.R
import app.fragments.CountryListingNavigator
import app.util.bundleToString
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import settings.CountryConfirmationPresenter
import app.intents.HomeNavigator
import app.base.BaseView
import toothpick.ktp.delegate.EagerDelegateProvider

internal class SCCountryConfirmationFragment : SCDialogFragment(), BaseView {

    private val settingsFragmentProvider: CountryListingNavigator by EagerDelegateProvider(CountryListingNavigator::class.java)
    private val homeIntentFactory: HomeNavigator by EagerDelegateProvider(HomeNavigator::class.java)
    private val countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory by EagerDelegateProvider(SCCountrySettingsFragmentFactory::class.java)

    // Required argument: fails with a description of the arguments when it is missing or not a String
    private val newCountryCode: String by lazy {
        val key = "newCountryCode"
        arguments?.get(key) as? String ?: throw IllegalArgumentException(
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.bundleToString()}"
        )
    }
    /**
     * Both values are optional. The safe cast yields null when the key is missing or holds a
     * different type.
     */
    private val deeplinkIntent by lazy { arguments?.get("deeplinkIntent") as? Intent }
    private val entryPoint by lazy { arguments?.get("entryPoint") as? SCListingScreenEntryPoint }

    private val presenter: CountryConfirmationPresenter by EagerDelegateProvider(CountryConfirmationPresenter::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a deeplink intent present, back and outside taps cannot dismiss the dialog, so the
        // user must pick one of the two buttons.
        isCancelable = arguments?.getParcelable<Parcelable>("deeplinkIntent") == null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(R.string.dialog_confirm_country_content)
            .setPositiveButton(R.string.dialog_confirm_country_positive_text) { _, _ ->
                confirmCountryChange()
            }
            .setNegativeButton(R.string.generic_cancel) { _, _ ->
                continueToListing()
            }
            .create()
    }

    private fun confirmCountryChange() {
        // Tracking runs before the activity check, so the confirmation is recorded even if no
        // dialog can be shown. The switch is the first use of newCountryCode, so a missing code
        // throws here.
        presenter.trackConfirmation()
        activity?.let { activity ->
            settingsFragmentProvider.switchCountryTransaction(newCountryCode, deeplinkIntent).show(activity.supportFragmentManager, "")
        }
    }

    private fun continueToListing() {
        activity?.let { activity ->
            if (deeplinkIntent != null) {
                showListingNotAvailable(entryPoint)
            } else {
                countrySettingsFragmentFactory.createFragment().show(activity.supportFragmentManager, "")
            }
        }
    }

    private fun showListingNotAvailable(entryPoint: SCListingScreenEntryPoint?) {
        // The string resource id itself is sent as the errorMessage extra, not the resolved text.
        // The entry source extra is null when no entry point was passed.
        val listingNotAvailableMessage = R.string.listing_not_available_message
        val homeIntent = homeIntentFactory.createHomeIntent(requireActivity())
            .putExtra("errorMessage", listingNotAvailableMessage)
            .putExtra("appEntranceSource", entryPoint?.appEntrySource)
        activity?.startActivity(homeIntent)
    }
}
