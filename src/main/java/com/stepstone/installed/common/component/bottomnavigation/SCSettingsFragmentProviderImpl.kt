/*
 * Creates the settings-related screens for CountryListingNavigator. These are the options listing
 * fragment, two country-switch dialogs and the language settings dialog. Each country dialog
 * receives its country code and intent through a freshly built arguments bundle.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import country.CountrySelectionDialogFragment
import country.CountrySettingsFragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.settings.presentation.options.view.OptionsFragment
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment
import toothpick.InjectConstructor
import app.fragments.CountryListingNavigator

@InjectConstructor
internal class SCSettingsFragmentProviderImpl : CountryListingNavigator {
    override fun createListingFragment(): SCFragment = OptionsFragment.FACTORY.newInstance()

    override fun switchCountryWithEntryPointTransaction(
        newCountryCode: String,
        intent: Intent,
        entryPoint: SCListingScreenEntryPoint?
    ): DialogFragment {
        return CountrySettingsFragment().apply {
            arguments = Bundle().apply {
                // The country code, intent and entry point use the keys "newCountryCode",
                // "deeplinkIntent" and "entryPoint"; CountrySettingsFragment must read these exact
                // keys.
                putString("newCountryCode", newCountryCode)
                putParcelable("deeplinkIntent", intent)
                putParcelable("entryPoint", entryPoint)
            }
        }
    }

    override fun switchCountryTransaction(
        newSelectedCountryCode: String?,
        intent: Intent?
    ): DialogFragment {
        return CountrySelectionDialogFragment().apply {
            arguments = Bundle().apply {
                // Both values may be null and are stored as null; the intent key here is "intent",
                // unlike "deeplinkIntent" in the other country-switch method.
                putString("newCountryCode", newSelectedCountryCode)
                putParcelable("intent", intent)
            }
        }
    }

    /**
     * Takes no arguments; the dialog is returned without a bundle.
     */
    override fun createDefaultTransaction(): DialogFragment {
        return SCLanguageSettingsFragment()
    }
}
