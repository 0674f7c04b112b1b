/*
 * Confirms a switch to the country code passed in the arguments. Confirming records the
 * confirmation and shows the switch dialog that the listing navigator builds from that code and
 * any deeplink intent. Cancelling sends the user home with a listing-unavailable message when a
 * deeplink intent is present, and otherwise reopens the country settings fragment. A deeplink
 * intent also makes the dialog non-cancelable, so only its buttons can close it. Argument values
 * and dependencies are resolved lazily on first read.
 */
package country

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import app.base.BaseView
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.OrientationAwareDialogFragment
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import app.di3.ScopeManager
import app.fragments.CountryListingNavigator
import app.intents.HomeNavigator
import settings.CountryConfirmationPresenter
import app.strings.StringIds
import app.util.bundleToString

internal class CountrySettingsFragment : OrientationAwareDialogFragment(), BaseView {

    private val presenterLazy = lazy { ScopeManager.getFromBaseScope(CountryListingNavigator::class.java) }

    private val homeIntentFactoryLazy = lazy {
        ScopeManager.getFromBaseScope(HomeNavigator::class.java)
    }

    private val settingsFactoryLazy = lazy {
        ScopeManager.getFromBaseScope(SCCountrySettingsFragmentFactory::class.java)
    }

    /**
     * A missing key and a non-String value both give null here; the exception message tells them
     * apart by saying whether the key existed and by dumping the bundle.
     */
    private val newCountryCodeLazy = lazy {
        val value = arguments?.get("newCountryCode") as? String
        requireNotNull(value) {
            "Value for key 'newCountryCode' was null. Key present: '${arguments?.containsKey("newCountryCode")}'. Arguments: ${arguments.bundleToString()}"
        }
    }
    private val deeplinkIntentLazy = lazy { arguments?.get("deeplinkIntent") as? Intent }
    private val entryPointLazy = lazy {
        arguments?.get("entryPoint") as? SCListingScreenEntryPoint
    }

    private val navigatorLazy = lazy {
        ScopeManager.getFromBaseScope(CountryConfirmationPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button and taps outside the dialog dismiss it only when no deeplink intent was
        // passed.
        isCancelable = arguments?.getParcelable<Parcelable>("deeplinkIntent") == null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setMessage(StringIds.dialog_confirm_country_content)
            .setPositiveButton(
                StringIds.dialog_confirm_country_positive_text
            ) { _, _ -> applyCountry() }
            .setNegativeButton(StringIds.generic_cancel) { _, _ -> openListingOrFactory() }
            .create()

    private fun applyCountry() {
        // Tracking happens even when the activity is already gone and no dialog is shown.
        navigator.trackConfirmation()
        activity?.let {
            presenter.switchCountryTransaction(newCountryCode, deeplinkIntent).show(
                it.supportFragmentManager,
                ""
            )
        }
    }

    private fun openListingOrFactory() {
        activity?.let { activity ->
            if (deeplinkIntent != null) {
                navigateToListing(entryPoint)
            } else {
                settingsFactory.createFragment().show(activity.supportFragmentManager, "")
            }
        }
    }

    private fun navigateToListing(entryPoint: SCListingScreenEntryPoint?) {
        // requireActivity throws when the fragment is detached; the source extra is null when no
        // entry point was passed.
        val intent = homeIntentFactory.createHomeIntent(requireActivity())
            .putExtra(
                "errorMessage",
                StringIds.listing_not_available_message
            )
            .putExtra("appEntranceSource", entryPoint?.appEntrySource)

        activity?.startActivity(intent)
    }

    private val newCountryCode: String by newCountryCodeLazy

    private val deeplinkIntent: Intent? by deeplinkIntentLazy

    private val entryPoint: SCListingScreenEntryPoint? by entryPointLazy

    private val navigator: CountryConfirmationPresenter by navigatorLazy

    private val presenter: CountryListingNavigator by presenterLazy

    private val homeIntentFactory: HomeNavigator by homeIntentFactoryLazy

    private val settingsFactory: SCCountrySettingsFragmentFactory by settingsFactoryLazy
}
