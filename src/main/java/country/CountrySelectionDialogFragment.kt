/*
 * Shows a country picker dialog and sends the chosen code either to the presenter or to a
 * confirmation screen. Dependencies are fetched lazily from the base scope on first use.
 * onCreateDialog builds the view preselected with the argument or stored country.
 * onActivityCreated then attaches the presenter, submits at once when a "newCountryCode" argument
 * exists, and may track the screen. Saving compares the pick with the stored country: it dismisses
 * when unchanged and otherwise opens the confirmation through the navigator. The presenter is
 * detached in onDestroyView, pairing with the attach.
 */
package country

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import ui.chip.CountryModel
import com.stepstone.base.common.fragment.OrientationAwareDialogFragment
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import com.stepstone.feature.settings.presentation.settings.view.component.CountryDialogView
import app.di3.ScopeManager
import app.data.repository.PreferencesStorage
import settings.CountrySettingsNavigatorView
import settings.CountrySettingsPresenter
import ui.statemachine.MvpView
import app.strings.StringIds
import timber.log.Timber

internal class CountrySelectionDialogFragment : OrientationAwareDialogFragment(), CountrySettingsNavigatorView, MvpView {

    /**
     * Lookups are deferred until the delegated properties at the end of the class are first read,
     * so constructing the fragment touches no scope.
     */
    private val localeUtilLazy = lazy { ScopeManager.getFromBaseScope(SCLocaleUtil::class.java) }
    private val countryRepositoryLazy = lazy { ScopeManager.getFromBaseScope(PreferencesStorage::class.java) }
    private val presenterLazy = lazy { ScopeManager.getFromBaseScope(CountrySettingsPresenter::class.java) }
    private val navigatorLazy = lazy { ScopeManager.getFromBaseScope(SCCountrySettingsNavigator::class.java) }

    private lateinit var customView: CountryDialogView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val countries = localeUtil.countries
        // Preselects the row matching the "newCountryCode" argument when present, otherwise the
        // stored country.
        val checkedItem = CountryModel.indexOfCountry(getCountryCode(), countries)

        customView = CountryDialogView(provideActivity()).also { it.setSelected(checkedItem) }
        return AlertDialog.Builder(provideActivity())
            .setTitle(StringIds.dialog_select_country_title)
            .setPositiveButton(
                StringIds.generic_save
            ) { _, _ -> showConfirmation() }
            .setView(customView)
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.attachView(this)

        // This runs after onCreateDialog, so customView and the dialog already exist when
        // applyInitialCountry reads and reconfigures them.
        applyInitialCountry()
        trackScreenIfNeeded()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    private fun showConfirmation() {
        val which = customView.getSelectedItem()
        Timber.d("New country selected: %s", which)
        val selectedCountryCode = which.countryCode
        // Example: with "de" stored, picking "de" only dismisses, while picking "fr" goes on to
        // selectCountry.
        if (countryRepository.getCountry() != selectedCountryCode) {
            selectCountry(selectedCountryCode)
        } else {
            dismiss()
        }
    }

    private fun getCountryCode() = arguments?.getString("newCountryCode")
        ?: countryRepository.getCountry()

    private fun applyInitialCountry() {
        if (arguments?.getString("newCountryCode") != null) {
            submitCountry()
        }
    }

    private fun selectCountry(selectedCountryCode: String) {
        // When userVisibleHint is false, nothing happens and the dialog stays open.
        if (userVisibleHint) {
            dismiss()
            navigator.showConfirmation(provideActivity(), selectedCountryCode)
        }
    }

    override fun navigateToTarget() {
        // The "intent" argument may be absent, in which case openHome receives null.
        val intent = arguments?.getParcelable<Intent>("intent")
        navigator.openHome(provideActivity(), intent)
    }

    fun provideActivity(): FragmentActivity = requireActivity()

    /**
     * The cast throws if no dialog has been created yet, so callers must run after onCreateDialog.
     */
    override fun getDialog() = super.getDialog() as AlertDialog

    private fun submitCountry() {
        // The selection must be read before resetCustomView, which clears it.
        val selectedCountryCode = customView.getSelectedItem().countryCode
        resetCustomView()
        presenter.onCountrySelected(selectedCountryCode)
    }

    private fun resetCustomView() {
        customView.clearSelection()
        customView.refresh()
        configureDialog()
    }

    private fun configureDialog() {
        val dialog = dialog
        // Disabling the save button inside the show listener keeps it off once the dialog appears;
        // the ?. skips a missing button.
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button?.isEnabled = false
        }
        // Close dialogs only through dialog buttons
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun trackScreenIfNeeded() {
        arguments?.let {
            // Tracking is opt-in; a missing "isTracked" flag counts as false.
            if (it.getBoolean("isTracked", false)) {
                presenter.trackScreen()
            }
        }
    }

    private val localeUtil: SCLocaleUtil by localeUtilLazy

    private val countryRepository: PreferencesStorage by countryRepositoryLazy

    private val presenter: CountrySettingsPresenter by presenterLazy

    private val navigator: SCCountrySettingsNavigator by navigatorLazy
}
